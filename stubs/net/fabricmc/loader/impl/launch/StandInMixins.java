// Stand-in for Fabric Loader's Knot mixin bootstrap: runs the real Mixin library over classes as they load, through a self-attached agent.
package net.fabricmc.loader.impl.launch;

import net.bytebuddy.agent.ByteBuddyAgent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.ReEntranceLock;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

public final class StandInMixins {
    private static boolean applied;
    private static IMixinTransformer transformer;

    private StandInMixins() {}

    /** Boots Mixin with {@link Service}, adds the mod's config and transforms every class loaded from now on. Idempotent. */
    public static synchronized void apply() {
        if (applied) return;
        applied = true;
        MixinBootstrap.init();
        // Only this one config is added, where Knot adds the mixin configs declared by every
        // loaded mod.
        Mixins.addConfiguration("tensura_kumodesu.mixins.json");
        try { // as Knot does: walk the environment through its phases so the config is selected
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (transformer == null) throw new IllegalStateException("Mixin did not offer its transformer to " + Service.class.getName());
        // Mixins are applied by a Java agent that transforms classes as the JVM defines them,
        // where Knot applies them inside its own class loader as it defines each class.
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // only the classes of the loader that holds the mod (the class path; exec:java's project loader)
                if (loader != StandInMixins.class.getClassLoader() || redefined != null || name == null
                        || name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/")) return null;
                try {
                    String dotted = name.replace('/', '.');
                    byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) { // the JVM would swallow it silently and load the class unmixed
                    System.err.println("[StandInMixins] failed to transform " + name);
                    t.printStackTrace();
                    throw t;
                }
            }
        });
    }

    /** The Mixin service: classes and their bytes come from the application class loader. */
    public static class Service implements IMixinService, IClassProvider, IClassBytecodeProvider, ITransformerProvider, IClassTracker {
        // Read once when Mixin boots, before the host knows its dist: "client" mixins apply unless -Dstandin.side=SERVER
        // (the example's server start sets it; a test JVM boots Mixin before its class names a dist, so it stays a client).
        private static final String SIDE = System.getProperty("standin.side", "CLIENT");
        private final ReEntranceLock lock = new ReEntranceLock(1);
        private final Map<String, ILogger> loggers = new HashMap<>();
        private final ClassLoader loader = StandInMixins.class.getClassLoader();

        @Override public String getName() { return "StandIn"; }
        @Override public boolean isValid() { return true; }
        @Override public void prepare() {}
        @Override public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.PREINIT; }
        @Override public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
        }
        @Override public void init() {}
        @Override public void beginPhase() {}
        @Override public void checkEnv(Object bootSource) {}
        @Override public ReEntranceLock getReEntranceLock() { return lock; }
        @Override public IClassProvider getClassProvider() { return this; }
        @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
        @Override public ITransformerProvider getTransformerProvider() { return this; }
        @Override public IClassTracker getClassTracker() { return this; }
        @Override public IMixinAuditTrail getAuditTrail() { return null; }
        @Override public Collection<String> getPlatformAgents() { return List.of("org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault"); }
        @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        @Override public Collection<IContainerHandle> getMixinContainers() { return List.of(); }
        @Override public InputStream getResourceAsStream(String name) { return loader.getResourceAsStream(name); }
        @Override public String getSideName() { return SIDE; }
        @Override public MixinEnvironment.CompatibilityLevel getMinCompatibilityLevel() { return MixinEnvironment.CompatibilityLevel.JAVA_8; }
        @Override public MixinEnvironment.CompatibilityLevel getMaxCompatibilityLevel() { return MixinEnvironment.CompatibilityLevel.JAVA_17; }
        @Override public synchronized ILogger getLogger(String name) { return loggers.computeIfAbsent(name, LoggerAdapterConsole::new); }

        // IClassProvider
        @Override public URL[] getClassPath() { return new URL[0]; }
        @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, loader); }
        @Override public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, loader); }
        @Override public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, loader); }

        // IClassBytecodeProvider: the class file as it is on the class path
        @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true); }
        @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }
        /**
         * runTransformers is ignored and the raw class file is read, where Knot can return the
         * bytes after its own pre-mixin transformers have run.
         */
        @Override public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
            String path = name.replace('.', '/') + ".class";
            try (InputStream in = loader.getResourceAsStream(path)) {
                if (in == null) throw new ClassNotFoundException(name);
                ClassNode node = new ClassNode();
                new ClassReader(in.readAllBytes()).accept(node, readerFlags);
                return node;
            }
        }

        // ITransformerProvider: no other transformers
        @Override public Collection<ITransformer> getTransformers() { return List.of(); }
        @Override public Collection<ITransformer> getDelegatedTransformers() { return List.of(); }
        @Override public void addTransformerExclusion(String name) {}

        // IClassTracker
        @Override public void registerInvalidClass(String className) {}
        /**
         * Always false here, where Knot reports whether its class loader has already loaded the
         * class.
         */
        @Override public boolean isClassLoaded(String className) { return false; }
        @Override public String getClassRestrictions(String className) { return ""; }
    }

    /** Mixin's global properties, held in a map. */
    public static class Properties implements IGlobalPropertyService {
        private record Key(String name) implements IPropertyKey {}
        private final Map<IPropertyKey, Object> values = new HashMap<>();

        @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
        @SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key) { return (T) values.get(key); }
        @Override public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
        @SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) values.getOrDefault(key, defaultValue); }
        @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(values.getOrDefault(key, defaultValue)); }
    }
}

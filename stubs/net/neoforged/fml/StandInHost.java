// Stand-in for the loaders (NeoForge/FML and Fabric): starts the mod as each loader would, runs data generation, and keeps what it saw.
package net.neoforged.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.event.events.client.ClientLifecycleEvent;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.client.entity.human.PlayerLikeRenderer;
import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.StandInMixins;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.data.loading.DatagenModLoader;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

/**
 * One static mod bus carries every mod-bus event, and each phase runs in turn on the calling
 * thread, whereas NeoForge gives each mod its own bus and runs the setup events of different mods
 * in parallel.
 */
public final class StandInHost {
    private static final IEventBus MOD_BUS = BusBuilder.builder().markerType(IModBusEvent.class).build();
    /** The default attribute sets the start handed over (EntityAttributeCreationEvent or FabricDefaultAttributeRegistry). */
    public static final Map<EntityType<?>, AttributeSupplier> DEFAULT_ATTRIBUTES = new LinkedHashMap<>();
    private static String started;

    private StandInHost() {
    }

    public static synchronized void startNeoForge(Dist dist) {
        begin("neoforge " + dist, dist);
        constructNeoForgeMod();
        registerNeoForge();
        DEFAULT_ATTRIBUTES.putAll(MOD_BUS.post(new EntityAttributeCreationEvent()).getPuts());
        MOD_BUS.post(new FMLCommonSetupEvent()).runQueuedWork();
        // No FMLClientSetupEvent, FMLDedicatedServerSetupEvent or
        // EntityRenderersEvent.RegisterRenderers is posted, though NeoForge fires them at start;
        // renderers come only from what startClient registers.
        if (dist == Dist.CLIENT) startClient(false);
    }

    public static synchronized void startFabric(EnvType env) {
        begin("fabric " + env, env == EnvType.CLIENT ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        runFabricMain();
        // Fabric also runs the `server` entrypoints on a dedicated server; none are run here.
        if (env == EnvType.CLIENT) {
            for (String name : entrypoints("client")) ((ClientModInitializer) instantiate(name)).onInitializeClient();
            startClient(true);
        }
    }

    /** NeoForge data generation: the mod under DatagenModLoader, GatherDataEvent, then the generator's providers into out. */
    public static synchronized void runNeoForgeDatagen(Path out) {
        begin("neoforge datagen", Dist.CLIENT);
        DatagenModLoader.runningDataGen = true;
        constructNeoForgeMod();
        registerNeoForge();
        DataGenerator generator = new DataGenerator(out);
        MOD_BUS.post(new GatherDataEvent(generator, lookup(), true, true));
        generator.run();
    }

    /** Fabric data generation: the `main` entrypoints, then the `fabric-datagen` ones, then the providers into out. */
    public static synchronized void runFabricDatagen(Path out) {
        begin("fabric datagen", Dist.CLIENT);
        runFabricMain();
        FabricDataGenerator generator = new FabricDataGenerator(out, modId(), lookup());
        for (String name : entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) instantiate(name)).onInitializeDataGenerator(generator);
        generator.run();
    }

    /** The datagen.output setting, default src/generated/resources under the working folder. */
    public static Path datagenOutput() {
        return Path.of(System.getProperty("datagen.output", "src/generated/resources"));
    }

    /** Fires ClientTickEvent.CLIENT_POST once, as the client does after each tick. */
    public static void clientTick() {
        Minecraft client = Minecraft.getInstance();
        if (client == null) throw new IllegalStateException("No client started");
        ClientTickEvent.CLIENT_POST.listeners().forEach(listener -> listener.tick(client));
    }

    /** What was started ("neoforge CLIENT", "fabric SERVER", ...), or null. */
    public static String started() {
        return started;
    }

    /** Entries per registry (by registry id) in the mod's namespace. */
    public static Map<ResourceLocation, Integer> modEntries() {
        Map<ResourceLocation, Integer> out = new LinkedHashMap<>();
        BuiltInRegistries.all().forEach((id, registry) -> {
            int n = (int) registry.keySet().stream().filter(key -> key.getNamespace().equals(modId())).count();
            if (n > 0) out.put(id, n);
        });
        return out;
    }

    /** The renderers the client start built, per entity type (players' ones are in the dispatcher's skin map). */
    public static Map<EntityType<?>, EntityRenderer<?>> renderers() {
        Minecraft client = Minecraft.getInstance();
        return client == null ? Map.of() : client.getEntityRenderDispatcher().getRenderers();
    }

    /** The registered configs' files that exist. */
    public static List<Path> configFiles() {
        return ConfigRegistry.getConfigs().stream().map(ConfigRegistry::getConfigFile).filter(Files::exists).toList();
    }

    /** The mod id, from META-INF/neoforge.mods.toml. */
    private static String modId() {
        // Takes the first modId in the file, whereas NeoForge reads every [[mods]] entry; the
        // Fabric runs use this id as well, not the id field of fabric.mod.json.
        Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(resource("META-INF/neoforge.mods.toml"));
        if (!m.find()) throw new IllegalStateException("No modId in neoforge.mods.toml");
        return m.group(1);
    }

    private static void begin(String what, Dist dist) {
        StandInMixins.apply();
        if (started != null) throw new IllegalStateException("Already started (" + started + "); one start per JVM");
        started = what;
        FMLEnvironment.dist = dist;
        FabricLoader.environment = dist == Dist.CLIENT ? EnvType.CLIENT : EnvType.SERVER;
    }

    /** Constructs the @Mod class with the mod bus, then registers the @EventBusSubscriber classes of this dist. */
    private static void constructNeoForgeMod() {
        String modId = modId();
        boolean constructed = false;
        List<Class<?>> subscribers = new ArrayList<>();
        for (Class<?> type : scan()) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                try {
                    // Only a constructor taking just IEventBus is looked up; NeoForge also accepts
                    // ones taking ModContainer or Dist, which end in the IllegalStateException
                    // below.
                    type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
                    constructed = true;
                } catch (InvocationTargetException e) {
                    // The constructor's own exception is passed on as it is, where NeoForge
                    // gathers mod failures into a ModLoadingException.
                    throw rethrow(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            EventBusSubscriber sub = type.getAnnotation(EventBusSubscriber.class);
            if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)) && List.of(sub.value()).contains(FMLEnvironment.dist))
                subscribers.add(type);
        }
        if (!constructed) throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
        subscribers.forEach(StandInHost::subscribe);
    }

    /** Each static @SubscribeEvent method goes on the mod bus: the mod subscribes to mod bus events only. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void subscribe(Class<?> type) {
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent ann = method.getAnnotation(SubscribeEvent.class);
            if (ann == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1) continue;
            Class eventType = method.getParameterTypes()[0];
            method.setAccessible(true);
            // Listeners of game events land on this mod bus too; NeoForge sends them to
            // NeoForge.EVENT_BUS instead.
            MOD_BUS.addListener(ann.priority(), ann.receiveCanceled(), eventType, event -> {
                try {
                    method.invoke(null, event);
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /** The NeoForge deferred registers handed to the mod bus, then ManasCore's race and skill registries. */
    private static void registerNeoForge() {
        DeferredRegister.ON_BUS.forEach(DeferredRegister::registerEntries);
        RaceRegistry.RACES.register();
        SkillRegistry.SKILLS.register();
    }

    /**
     * ManasCore's entrypoint runs before the mod's, so its race and skill registers take entries at once; then the
     * `main` entrypoints. PlatformMethods always names neoforge, so the attribute bridge queued its attributes on a
     * NeoForge register that no mod bus will take here: the host registers those as that platform would. The default
     * attribute sets are those the entrypoints handed FabricDefaultAttributeRegistry.
     */
    private static void runFabricMain() {
        RaceRegistry.RACES.register();
        SkillRegistry.SKILLS.register();
        for (String name : entrypoints("main")) ((ModInitializer) instantiate(name)).onInitialize();
        DeferredRegister.ALL.forEach(DeferredRegister::registerEntries);
        DEFAULT_ATTRIBUTES.putAll(FabricDefaultAttributeRegistry.REGISTERED);
    }

    /** The client singleton, layer definitions (NeoForge), renderers, layers, then CLIENT_STARTED. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void startClient(boolean fabric) {
        Minecraft client = new Minecraft();
        if (!fabric) MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions(client.getEntityModels()));
        else EntityModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> client.getEntityModels().register(layer, provider.createModelData()));
        EntityRenderDispatcher dispatcher = client.getEntityRenderDispatcher();
        // Tensura's own client registers the clone's renderer.
        dispatcher.register(HumanEntityTypes.CLONE.get(), PlayerLikeRenderer::new);
        EntityRendererRegistry.PROVIDERS.forEach((type, provider) -> dispatcher.register((EntityType) type.get(), (EntityRendererProvider) provider));
        if (fabric) {
            // every living renderer, each player renderer (one per skin model) included
            List<Map.Entry<EntityType<?>, EntityRenderer<?>>> living = new ArrayList<>();
            dispatcher.getRenderers().forEach((type, renderer) -> living.add(Map.entry(type, renderer)));
            dispatcher.getSkinMap().values().forEach(renderer -> living.add(Map.entry(EntityType.PLAYER, renderer)));
            for (Map.Entry<EntityType<?>, EntityRenderer<?>> e : living) {
                if (!(e.getValue() instanceof LivingEntityRenderer renderer)) continue;
                LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper helper = new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                    @Override
                    public <T extends LivingEntity> void register(RenderLayer<T, ? extends EntityModel<T>> layer) {
                        renderer.addLayer(layer);
                    }
                };
                for (LivingEntityFeatureRendererRegistrationCallback callback : LivingEntityFeatureRendererRegistrationCallback.EVENT.listeners())
                    callback.registerRenderers((EntityType<? extends LivingEntity>) e.getKey(), renderer, helper, dispatcher.getContext());
            }
        } else {
            MOD_BUS.post(new EntityRenderersEvent.AddLayers(dispatcher));
        }
        ClientLifecycleEvent.CLIENT_STARTED.listeners().forEach(listener -> listener.stateChanged(client));
    }

    /** The registry lookup data generation hands its providers (none of them reads it). */
    private static CompletableFuture<HolderLookup.Provider> lookup() {
        // An empty provider, where both loaders hand data generation a lookup of the game's
        // registries.
        return CompletableFuture.completedFuture(new HolderLookup.Provider() {
        });
    }

    /** The entrypoint class names of one kind in fabric.mod.json. */
    private static List<String> entrypoints(String kind) {
        JsonObject entrypoints = JsonParser.parseString(resource("fabric.mod.json")).getAsJsonObject().getAsJsonObject("entrypoints");
        List<String> names = new ArrayList<>();
        // Each entry must be a plain class name; Fabric also takes objects with an adapter and
        // value, and Class::member references, which fail here.
        if (entrypoints.has(kind)) entrypoints.getAsJsonArray(kind).forEach(e -> names.add(e.getAsString()));
        return names;
    }

    private static Object instantiate(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }

    private static String resource(String name) {
        try (InputStream in = StandInHost.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("Missing resource " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The classes (not initialised) annotated @Mod or @EventBusSubscriber in the class folder of META-INF/neoforge.mods.toml, read with ASM. */
    private static List<Class<?>> scan() {
        List<Class<?>> found = new ArrayList<>();
        try {
            // Only a class folder on disk is scanned, found two levels above the toml; NeoForge
            // also scans mod jars, and a jar URL ends in the IllegalStateException below.
            Path root = Path.of(StandInHost.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    boolean[] marked = {false};
                    new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                            if (descriptor.equals("Lnet/neoforged/fml/common/Mod;") || descriptor.equals("Lnet/neoforged/fml/common/EventBusSubscriber;"))
                                marked[0] = true;
                            return null;
                        }
                    }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                    if (!marked[0]) continue;
                    String name = root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), ".");
                    found.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, StandInHost.class.getClassLoader()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot scan the mod's classes", e);
        }
        return found;
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException r) return r;
        if (t instanceof Error e) throw e;
        return new RuntimeException(t);
    }
}

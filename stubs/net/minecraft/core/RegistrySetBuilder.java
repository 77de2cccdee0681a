// Stand-in for Minecraft's RegistrySetBuilder: data-generation registries, each with its bootstrap.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

/**
 * Unlike Minecraft's builder, whose build takes a RegistryAccess and returns a lookup provider,
 * this builder's build takes nothing and returns the registered values as plain maps.
 */
public class RegistrySetBuilder {
    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    private final Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.put(key, bootstrap);
        return this;
    }

    /** Runs every bootstrap and returns the entries each registered, by registry key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Object>> build() {
        Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Object>> out = new LinkedHashMap<>();
        entries.forEach((key, bootstrap) -> {
            Map<ResourceKey<?>, Object> values = new LinkedHashMap<>();
            Registry<Object> registry = new Registry<>((ResourceKey) key);
            ((RegistryBootstrap) bootstrap).run(new BootstrapContext<Object>() {
                @Override
                public Holder.Reference<Object> register(ResourceKey<Object> entryKey, Object value) {
                    Holder.Reference<Object> ref = registry.register(entryKey.location(), value);
                    values.put(entryKey, value);
                    return ref;
                }
            });
            out.put(key, values);
        });
        return out;
    }
}

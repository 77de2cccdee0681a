// Stand-in for Architectury's RegistrySupplier: the entry's id, and its value once its register has run.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistrySupplier<T> implements Supplier<T> {
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final ResourceLocation id;
    private final Supplier<? extends T> factory;
    private T value;

    RegistrySupplier(ResourceKey<? extends Registry<?>> registryKey, ResourceLocation id, Supplier<? extends T> factory) {
        this.registryKey = registryKey;
        this.id = id;
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    <R> void create(Registry<R> registry) {
        T created = factory.get();
        registry.register(id, (R) created);
        value = created;
    }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry object not present: " + id + " in " + registryKey.location());
        return value;
    }

    public ResourceLocation getId() {
        return id;
    }
}

// Stand-in for NeoForge's DeferredHolder: a holder for a registry entry that resolves once the entry is registered.
package net.neoforged.neoforge.registries;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Holder for a registry entry that is looked up by its key. This stub searches the built-in
 * registries again on every value() call and caches nothing, unlike NeoForge, which binds the
 * holder once.
 */
public class DeferredHolder<R, T extends R> implements Holder<R> {
    private final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    private Holder.Reference<R> delegate() {
        Registry<R> registry = BuiltInRegistries.registry(ResourceKey.createRegistryKey(key.registry()));
        return registry.getHolder(key).orElseThrow(() -> new NullPointerException("Registry object not present: " + key.location()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public T value() {
        return (T) delegate().value();
    }

    public ResourceLocation getId() {
        return key.location();
    }

    @Override
    public Optional<ResourceKey<R>> unwrapKey() {
        return Optional.of(key);
    }
}

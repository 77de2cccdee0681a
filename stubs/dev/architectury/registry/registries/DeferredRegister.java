// Stand-in for Architectury's DeferredRegister: queues entries and puts them into the game's registry on register(), in order.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class DeferredRegister<T> {
    private final String modId;
    private final ResourceKey<Registry<T>> key;
    private final List<RegistrySupplier<? extends T>> queued = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        return register(ResourceLocation.fromNamespaceAndPath(modId, name), supplier);
    }

    /** Queued until register() has run; afterwards the entry goes in at once. */
    public <R extends T> RegistrySupplier<R> register(ResourceLocation id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(key, id, supplier);
        if (registered) entry.create(BuiltInRegistries.registry(key));
        else queued.add(entry);
        return entry;
    }

    public void register() {
        // A repeat call returns quietly here; Architectury's DeferredRegister throws
        // IllegalStateException instead.
        if (registered) return;
        registered = true;
        Registry<T> registry = BuiltInRegistries.registry(key);
        queued.forEach(entry -> entry.create(registry));
    }
}

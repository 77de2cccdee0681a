// Stand-in for NeoForge's DeferredRegister: queued entries go into the game's registry when the host runs registration (NeoForge start: registers handed to the mod bus; Fabric start: all).
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    /** Every register created, and those handed to a bus, in order; the host's registration step runs them. */
    public static final List<DeferredRegister<?>> ALL = new ArrayList<>();
    public static final List<DeferredRegister<?>> ON_BUS = new ArrayList<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final String namespace;
    private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) {
        this.key = key;
        this.namespace = namespace;
        ALL.add(this);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
        return new DeferredRegister<>(key, namespace);
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceKey.create(key, ResourceLocation.fromNamespaceAndPath(namespace, name)));
        // Repeated names are not rejected here; NeoForge throws.
        entries.put(holder, supplier);
        return holder;
    }

    /**
     * Bus ignored here; NeoForge listens on it for RegisterEvent.
     */
    public void register(IEventBus bus) {
        ON_BUS.add(this);
    }

    /** Puts every entry into the game's registry (called by the host). */
    public void registerEntries() {
        Registry<T> registry = BuiltInRegistries.registry(key);
        entries.forEach((holder, supplier) -> registry.register(holder.getId(), supplier.get()));
    }
}

// Stand-in for Minecraft's Registry: a plain map-backed registry of ids to values, with tags.
package net.minecraft.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<ResourceLocation>> tags = new HashMap<>();
    /** When set, getHolderOrThrow creates a missing entry with this factory (used for damage types). */
    private final Function<ResourceKey<T>, T> onDemand;

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this(key, null);
    }

    public Registry(ResourceKey<? extends Registry<T>> key, Function<ResourceKey<T>, T> onDemand) {
        this.key = key;
        this.onDemand = onDemand;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public synchronized Holder.Reference<T> register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate entry " + id + " in " + key.location());
        Holder.Reference<T> ref = new Holder.Reference<>(this, ResourceKey.create(key, id), value);
        byId.put(id, ref);
        byValue.putIfAbsent(value, ref);
        return ref;
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> ref = byId.get(id);
        return ref == null ? null : ref.value();
    }

    public T get(ResourceKey<T> entryKey) {
        return get(entryKey.location());
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> entryKey) {
        return Optional.ofNullable(byId.get(entryKey.location()));
    }

    /**
     * When a factory is set, a missing key is registered on demand here, which Minecraft's
     * registries never do; there a missing key throws.
     */
    public synchronized Holder.Reference<T> getHolderOrThrow(ResourceKey<T> entryKey) {
        Holder.Reference<T> ref = byId.get(entryKey.location());
        if (ref == null && onDemand != null) ref = register(entryKey.location(), onDemand.apply(entryKey));
        if (ref == null) throw new IllegalStateException("Missing key in " + key.location() + ": " + entryKey.location());
        return ref;
    }

    public ResourceLocation getKey(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref == null ? null : ref.key().location();
    }

    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref != null ? ref : Holder.direct(value);
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }

    /**
     * Binding the same tag again adds to its set here; Minecraft binds all tags at once and
     * replaces the earlier sets.
     */
    public void bindTag(TagKey<T> tag, ResourceLocation... ids) {
        Set<ResourceLocation> set = tags.computeIfAbsent(tag, t -> new HashSet<>());
        for (ResourceLocation id : ids) set.add(id);
    }

    public boolean isInTag(TagKey<T> tag, ResourceLocation id) {
        Set<ResourceLocation> set = tags.get(tag);
        return set != null && set.contains(id);
    }
}

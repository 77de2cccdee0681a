// Stand-in for ManasCore's storage key: names one kind of per-entity storage and creates it.
package io.github.manasmods.manascore.storage.api;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public final class StorageKey<T extends Storage> {
    private final ResourceLocation id;
    private final Function<LivingEntity, T> factory;

    public StorageKey(ResourceLocation id, Function<LivingEntity, T> factory) {
        this.id = id;
        this.factory = factory;
    }

    public ResourceLocation getId() {
        return id;
    }

    public T create(LivingEntity owner) {
        return factory.apply(owner);
    }
}

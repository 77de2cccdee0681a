// Stand-in for ManasCore's storage key: one kind of per-entity storage, which it creates for an owner.
package io.github.manasmods.manascore.storage.api;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public final class StorageKey<T extends Storage> {
    private final Function<LivingEntity, T> factory;

    /** The id names the storage as ManasCore's does; entities find their storage by this key object. */
    public StorageKey(ResourceLocation id, Function<LivingEntity, T> factory) {
        this.factory = factory;
    }

    public T create(LivingEntity owner) {
        return factory.apply(owner);
    }
}

// Stand-in for Tensura's storage access: spirits and existence (EP) kept per entity.
package io.github.manasmods.tensura.storage;

import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.storage.spirit.ISpiritWielder;
import io.github.manasmods.tensura.storage.spirit.SpiritStorage;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public final class TensuraStorages {
    public static final StorageKey<SpiritStorage> SPIRIT =
            new StorageKey<>(ResourceLocation.fromNamespaceAndPath("tensura", "spirit"), owner -> new SpiritStorage());
    public static final StorageKey<ExistenceStorage> EXISTENCE =
            new StorageKey<>(ResourceLocation.fromNamespaceAndPath("tensura", "existence"), owner -> new ExistenceStorage());

    private TensuraStorages() {
    }

    public static ISpiritWielder getSpiritFrom(LivingEntity entity) {
        return entity.manasCore$getStorage(SPIRIT);
    }

    public static ExistenceStorage getExistenceFrom(LivingEntity entity) {
        return entity.manasCore$getStorage(EXISTENCE);
    }
}

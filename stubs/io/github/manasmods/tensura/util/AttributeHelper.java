// Stand-in for Tensura's attribute helper: chant speed multipliers kept in the entity's existence storage.
package io.github.manasmods.tensura.util;

import io.github.manasmods.tensura.storage.ExistenceStorage;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.world.entity.LivingEntity;

public final class AttributeHelper {
    private AttributeHelper() {
    }

    public static void multiplyChantSpeed(LivingEntity entity, double multiplier) {
        ExistenceStorage storage = TensuraStorages.getExistenceFrom(entity);
        storage.setChantSpeedMultiplier(storage.getChantSpeedMultiplier() * multiplier);
    }

    public static void removeChantSpeed(LivingEntity entity, double multiplier) {
        ExistenceStorage storage = TensuraStorages.getExistenceFrom(entity);
        if (multiplier != 0) storage.setChantSpeedMultiplier(storage.getChantSpeedMultiplier() / multiplier);
    }
}

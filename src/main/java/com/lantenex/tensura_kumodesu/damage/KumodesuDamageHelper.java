/*
 * Builds DamageSource objects from a damage type key by looking the key up in the level's damage
 * type registry. One overload gives no cause and the other records a living entity as the cause.
 */
package com.lantenex.tensura_kumodesu.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class KumodesuDamageHelper {
    public static DamageSource create(ServerLevel level, ResourceKey<DamageType> key) {
        // getHolderOrThrow throws when the key is not in the damage type registry, so callers must
        // pass registered damage types.
        return new DamageSource(level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(key));
    }

    public static DamageSource create(LivingEntity owner, ResourceKey<DamageType> key) {
        Level level = owner.level();
        // Both branches run the same lookup on the owner's level and attach owner; the ServerLevel
        // pattern only changes the static type used.
        if (level instanceof ServerLevel serverLevel) {
            return new DamageSource(serverLevel.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(key), owner);
        } else {
            return new DamageSource(level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(key), owner);
        }
    }
}

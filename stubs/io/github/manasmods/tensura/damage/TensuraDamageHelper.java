// Stand-in for Tensura's damage helper: damage sources credited to an entity known by UUID, and fire checks.
package io.github.manasmods.tensura.damage;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.UUID;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public final class TensuraDamageHelper {
    private TensuraDamageHelper() {
    }

    /** A source of the key's type whose cause is the level's entity with that UUID (none when absent). */
    public static DamageSource getUUIDDamageSource(ResourceKey<DamageType> key, Level level, @Nullable UUID source, @Nullable ManasSkill ability) {
        Entity entity = source == null ? null : level.getEntity(source);
        return new DamageSource(level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(key), entity);
    }

    public static boolean isFireDamage(DamageSource source) {
        return source.is(DamageTypeTags.IS_FIRE);
    }
}

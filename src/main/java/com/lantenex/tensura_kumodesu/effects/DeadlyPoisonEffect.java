/*
 * Deals fatal-poison damage at intervals to a living entity carrying this effect, on the server
 * only. The game calls shouldApplyEffectTickThisTick to ask whether the current tick is due. On a
 * due tick, applyEffectTick finds this effect's live instance on the entity to get its source
 * entity and source ability. It then hurts the entity with a damage source built from them. A
 * higher amplifier both shortens the interval and raises the damage.
 */
package com.lantenex.tensura_kumodesu.effects;

import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;

import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.effect.template.TensuraMobEffectInstance;

import java.awt.Color;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class DeadlyPoisonEffect extends TensuraMobEffect {

    public DeadlyPoisonEffect() {
        super(MobEffectCategory.HARMFUL, new Color(230, 57, 48).getRGB());
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int pAmplifier) {
        // The negated greater-than also stops on a NaN health. A false return removes the effect
        // from the entity.
        if (!(entity.getHealth() > 0.0F)) return false;

        if (entity.level() instanceof ServerLevel level) {
            MobEffectInstance effect = entity.getEffect(
                    level.registryAccess()
                            .registryOrThrow(Registries.MOB_EFFECT)
                            .getHolderOrThrow(
                                    ResourceKey.create(Registries.MOB_EFFECT,
                                            KumodesuEffects.DEADLY_POISON.getId())
                            )
            );
            // With no instance there is no source to credit, so this tick deals no damage, but
            // returning true keeps the effect.
            if (effect == null) return true;
            // 15 per level: amplifier 0 deals 15, amplifier 2 deals 45.
            float damage = 15F * (pAmplifier + 1);

            entity.hurt(TensuraDamageHelper.getUUIDDamageSource(
                            TensuraDamageTypes.FATAL_POISON, level,
                            ((TensuraMobEffectInstance) effect).tensura$getSource(),
                            ((TensuraMobEffectInstance) effect).tensura$getSourceAbility())
                    .tensura$setDodgeBypass(), damage);
        }

        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int pDuration, int amplifier) {
        // The base of 25 ticks halves per amplifier level: 0 gives 25, 1 gives 12, 2 gives 6, 3
        // gives 3, 4 gives 1, and 5 gives 0. An interval of 0 means every tick.
        int interval = 25 >> amplifier;
        return interval <= 0 || pDuration % interval == 0;
    }
}

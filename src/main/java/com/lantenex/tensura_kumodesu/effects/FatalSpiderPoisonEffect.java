/*
 * Deals repeated fatal-poison damage to the affected entity, on a schedule that speeds up as the
 * effect's level rises. Each tick, shouldApplyEffectTickThisTick decides whether to act. On a true
 * answer, applyEffectTick finds the entity's own instance of this effect and charges the damage to
 * the source entity and ability stored on it.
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

/**
 * The fatal spider poison: the deadly spider poison's tick schedule with twice its damage per level.
 */
public class FatalSpiderPoisonEffect extends TensuraMobEffect {

    public FatalSpiderPoisonEffect() {
        super(MobEffectCategory.HARMFUL, new Color(230, 57, 48).getRGB());
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int pAmplifier) {
        // The negated form also treats a NaN health as not alive. Under the boolean tick contract,
        // false lets an already dead entity lose the effect.
        if (!(entity.getHealth() > 0.0F)) return false;

        if (entity.level() instanceof ServerLevel level) {
            // The holder is looked up by this effect's registered id so that the entity's own
            // instance, which carries the damage source, can be read.
            MobEffectInstance effect = entity.getEffect(
                    level.registryAccess()
                            .registryOrThrow(Registries.MOB_EFFECT)
                            .getHolderOrThrow(
                                    ResourceKey.create(Registries.MOB_EFFECT,
                                            KumodesuEffects.FATAL_SPIDER_POISON.getId())
                            )
            );
            // Without an instance there is no source to credit, so no damage is dealt and the
            // effect is kept.
            if (effect == null) return true;
            // Damage is 50 per level, twice the deadly spider poison: amplifier 0 deals 50, amplifier 1
            // deals 100.
            float damage = 50F * (pAmplifier + 1);

            // The casts need the effect instance to expose Tensura's source accessors. The damage
            // source is also marked to bypass dodging.
            entity.hurt(TensuraDamageHelper.getUUIDDamageSource(
                            TensuraDamageTypes.FATAL_POISON, level,
                            ((TensuraMobEffectInstance) effect).tensura$getSource(),
                            ((TensuraMobEffectInstance) effect).tensura$getSourceAbility())
                    .tensura$setDodgeBypass(), damage);
        }

        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int pDuration, int pAmplifier) {
        // The interval halves per level: amplifier 0 gives 25 ticks, 1 gives 12, 2 gives 6, 3
        // gives 3 and 4 gives 1. From 5 the shift yields 0 and the else branch fires every tick.
        int interval = 25 >> pAmplifier;
        if (interval > 0) {
            return pDuration % interval == 0;
        } else {
            return true;
        }
    }
}

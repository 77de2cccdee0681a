package com.lantenex.tensura_kumodesu.ability.skill.unique;

import com.lantenex.tensura_kumodesu.config.skill.KumodesuUniqueSkillConfig;
import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/**
 * Unique skill that gives its holder Determination when a hit leaves it below the configured share of its
 * max health; once mastered the effect is at amplifier 1, doubling its bonuses.
 */
public class DeterminationSkill extends Skill {
    /**
     * Ticks the effect lasts; each qualifying hit gives it again.
     */
    protected static final int EFFECT_DURATION = 200;

    public DeterminationSkill() {
        super(SkillType.UNIQUE);
    }


    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/skill/unique/determination.png");
    }

    /**
     * Read from CONFIG on every call rather than cached.
     */
    @Override
    public double getAcquirementMagiculeCost() {
        return CONFIG.mpAcquirement;
    }

    /**
     * The check is strictly below. Example: with hpMultiplier 0.5 and max health 20, health 9.5
     * after the hit qualifies and 10 does not.
     */
    @Override
    public void onTakenDamage(ManasSkillInstance instance, LivingEntity owner, DamageSource source, float amount) {
        // The health here is already reduced by the hit; a dead holder gets nothing.
        if (!owner.isAlive() || owner.getHealth() >= owner.getMaxHealth() * CONFIG.hpMultiplier) return;
        // Amplifier 1 once mastered, otherwise 0. getHolderOrThrow throws if DETERMINATION is not
        // in the level's registry.
        owner.addEffect(new MobEffectInstance(
                owner.level().registryAccess()
                        .registryOrThrow(Registries.MOB_EFFECT)
                        .getHolderOrThrow(ResourceKey.create(Registries.MOB_EFFECT, KumodesuEffects.DETERMINATION.getId())),
                EFFECT_DURATION, instance.isMastered(owner) ? 1 : 0));
    }

    //CONFIG
    public static final KumodesuUniqueSkillConfig.Determination CONFIG = ConfigRegistry.getConfig(KumodesuUniqueSkillConfig.class).Determination;
}

package com.lantenex.tensura_kumodesu.ability.skill.intrinsic;

import com.lantenex.tensura_kumodesu.config.skill.KumodesuIntrinsicSkillConfig;
import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffectInstance;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/**
 * Intrinsic skill that gives every living target its holder hurts fatal spider poison, with the holder and this skill
 * recorded as the effect's source.
 */
public class FatalSpiderPoisonSkill extends Skill {
    public FatalSpiderPoisonSkill() {
        super(SkillType.INTRINSIC);
    }


    /**
     * Maps to assets/tensura_kumodesu/textures/skill/intrinsic/fatal_spider_poison.png; renaming
     * the file breaks the icon.
     */
    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/skill/intrinsic/fatal_spider_poison.png");
    }

    /**
     * Runs when the holder damages a living target, leaving the damage amount as it is. Example:
     * poisonLevel 2 gives amplifier 1. The holder comes from the owner's level registry, so
     * getHolderOrThrow throws if FATAL_SPIDER_POISON is not registered.
     */
    @Override
    public boolean onDamageEntity(ManasSkillInstance instance, LivingEntity owner, LivingEntity target, DamageSource source, Changeable<Float> amount) {
        // The poison effects' own damage (fatal poison) does not put the poison on again.
        if (source.is(TensuraDamageTypes.FATAL_POISON)) return true;
        // Level N of the effect is amplifier N - 1.
        MobEffectInstance poison = new MobEffectInstance(
                owner.level().registryAccess()
                        .registryOrThrow(Registries.MOB_EFFECT)
                        .getHolderOrThrow(ResourceKey.create(Registries.MOB_EFFECT, KumodesuEffects.FATAL_SPIDER_POISON.getId())),
                CONFIG.poisonDuration, CONFIG.poisonLevel - 1);
        ((TensuraMobEffectInstance) poison).tensura$setSource(owner.getUUID());
        ((TensuraMobEffectInstance) poison).tensura$setSourceAbility(this);
        // Source and ability are recorded on the instance before it reaches the target. The owner
        // is passed as the entity that applied the effect.
        target.addEffect(poison, owner);
        // The hit itself is never cancelled.
        return true;
    }

    //CONFIG
    public static final KumodesuIntrinsicSkillConfig.FatalSpiderPoison CONFIG = ConfigRegistry.getConfig(KumodesuIntrinsicSkillConfig.class).FatalSpiderPoison;
}

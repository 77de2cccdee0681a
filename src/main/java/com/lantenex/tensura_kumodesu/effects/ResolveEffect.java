/*
 * Gives flat bonuses to attack damage and attack speed, but not armor, while the effect is active.
 * The amounts are taken from the Resolve skill's config. Both modifiers are set up in the
 * constructor under a single id.
 */
package com.lantenex.tensura_kumodesu.effects;

import com.lantenex.tensura_kumodesu.ability.skill.unique.ResolveSkill;
import com.lantenex.tensura_kumodesu.config.skill.KumodesuUniqueSkillConfig;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ResolveEffect extends TensuraMobEffect {
    /**
     * One id is shared by both modifiers. They target different attributes, so they do not
     * overwrite each other.
     */
    protected static final ResourceLocation RESOLVE =
            ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "resolve");

    public ResolveEffect() {
        super(MobEffectCategory.BENEFICIAL, new Color(44, 148, 99, 255).getRGB());
        // The config is read during construction, so it must already exist when this effect is
        // created.
        KumodesuUniqueSkillConfig.Resolve CONFIG = ResolveSkill.CONFIG;
        this.addAttributeModifier(Attributes.ATTACK_DAMAGE, RESOLVE, CONFIG.bonusAttack, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(Attributes.ATTACK_SPEED, RESOLVE, CONFIG.bonusAttackSpeed, AttributeModifier.Operation.ADD_VALUE);
    }
}

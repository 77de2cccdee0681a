/*
 * A beneficial effect that raises attack damage, attack speed and armor by flat amounts taken from
 * the perseverance skill's config section, registered as attribute modifiers when the effect
 * object is built.
 */
package com.lantenex.tensura_kumodesu.effects;

import com.lantenex.tensura_kumodesu.ability.skill.unique.PerseveranceSkill;
import com.lantenex.tensura_kumodesu.config.skill.KumodesuUniqueSkillConfig;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PerseveranceEffect extends TensuraMobEffect {
    /**
     * One id is shared by all three modifiers. This is allowed because each modifier sits on a
     * different attribute.
     */
    protected static final ResourceLocation PERSEVERANCE =
            ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "perseverance");

    public PerseveranceEffect() {
        super(MobEffectCategory.BENEFICIAL, new Color(44, 148, 99, 255).getRGB());

        KumodesuUniqueSkillConfig.Perseverance CONFIG = PerseveranceSkill.CONFIG;

        // ADD_VALUE adds the configured number directly to the attribute, so a configured bonus of
        // 0 leaves that attribute unchanged.
        this.addAttributeModifier(Attributes.ATTACK_DAMAGE, PERSEVERANCE, CONFIG.bonusAttack, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(Attributes.ATTACK_SPEED, PERSEVERANCE, CONFIG.bonusAttackSpeed, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(Attributes.ARMOR, PERSEVERANCE, CONFIG.bonusArmor, AttributeModifier.Operation.ADD_VALUE);
    }
}

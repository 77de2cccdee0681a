/*
 * Intrinsic skill that, while toggled on, raises an entity's learning gain, mastery gain, magicule
 * regeneration and chant speed by configured amounts, and also earns mastery over time. Turning it
 * on calls a chant-speed helper and adds an ADD_VALUE modifier under one shared id to each of four
 * attributes. Turning it off reverses both. Mastery builds up through a tick counter stored in the
 * instance tag.
 */
package com.lantenex.tensura_kumodesu.ability.skill.intrinsic;

import com.lantenex.tensura_kumodesu.TensuraKumodesu;
import com.lantenex.tensura_kumodesu.config.skill.KumodesuIntrinsicSkillConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.util.AttributeHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class DivineMagicReleaseSkill  extends Skill {
    public DivineMagicReleaseSkill() {
        super(SkillType.INTRINSIC);
    }


    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/skill/intrinsic/divine_magic_release.png");
    }

    public int getMaxMastery() {
        return 2000;
    }

    /**
     * Any instance with zero or more mastery can be toggled, so the skill is usable even at 0
     * mastery.
     */
    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
        return instance.getMastery()>=0 ;
    }
    /**
     * Ticking is always allowed, and onTick checks the toggle itself, so the counter advances only
     * while the skill is on.
     */
    public boolean canTick(ManasSkillInstance instance, LivingEntity entity) {
        return true;
    }
    @Override
    public void onToggleOn(ManasSkillInstance instance, LivingEntity entity) {
        // The helper call and the CHANT_SPEED modifier below both use CONFIG.chantSpeed, and
        // onToggleOff undoes each through its own counterpart.
        AttributeHelper.multiplyChantSpeed(entity, CONFIG.chantSpeed);
        AttributeInstance learning = entity.getAttribute(TensuraAttributes.ABILITY_LEARNING_GAIN);
        if (learning != null){
            // Attributes the entity lacks come back null and are skipped. addOrReplace keeps one
            // modifier per id, so toggling on again replaces the modifier rather than stacking it.
            learning.addOrReplacePermanentModifier(new AttributeModifier(DIVINE_MAGIC_RELEASE,CONFIG.learningPoint, AttributeModifier.Operation.ADD_VALUE));
        }
        AttributeInstance mastery = entity.getAttribute(TensuraAttributes.ABILITY_MASTERY_GAIN);
        if (mastery != null){
            mastery.addOrReplacePermanentModifier(new AttributeModifier(DIVINE_MAGIC_RELEASE,CONFIG.masteryPoint, AttributeModifier.Operation.ADD_VALUE));
        }
        AttributeInstance regen = entity.getAttribute(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER);
        if (regen != null){
            regen.addOrReplacePermanentModifier(new AttributeModifier(DIVINE_MAGIC_RELEASE,CONFIG.magiculeregen, AttributeModifier.Operation.ADD_VALUE));
        }
        AttributeInstance chant = entity.getAttribute(TensuraAttributes.CHANT_SPEED);
        if (chant != null){
            chant.addOrReplacePermanentModifier(new AttributeModifier(DIVINE_MAGIC_RELEASE,CONFIG.chantSpeed, AttributeModifier.Operation.ADD_VALUE));
        }
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, LivingEntity entity) {
        // Removal goes by id, so it needs no config values and does nothing for a modifier that is
        // absent.
        AttributeHelper.removeChantSpeed(entity,CONFIG.chantSpeed);
        AttributeInstance learning = entity.getAttribute(TensuraAttributes.ABILITY_LEARNING_GAIN);
        if (learning != null){
            learning.removeModifier(DIVINE_MAGIC_RELEASE);
        }
        AttributeInstance mastery = entity.getAttribute(TensuraAttributes.ABILITY_MASTERY_GAIN);
        if (mastery != null){
            mastery.removeModifier(DIVINE_MAGIC_RELEASE);
        }
        AttributeInstance regen = entity.getAttribute(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER);
        if (regen != null){
            regen.removeModifier(DIVINE_MAGIC_RELEASE);
        }
        AttributeInstance chant = entity.getAttribute(TensuraAttributes.CHANT_SPEED);
        if (chant != null){
            chant.removeModifier(DIVINE_MAGIC_RELEASE);
        }
    }

    public void onTick(ManasSkillInstance instance, LivingEntity entity) {
        if(instance.isToggled()) {
            gainMastery(instance, entity);
        }
    }
    /**
     * Counts toggled ticks under activatedTimes, which reads as 0 when the key is absent. A point
     * is added whenever the count is a multiple of masteryActivateTime, which must be nonzero
     * because it is the divisor. For example, with an interval of 20 the counts 0, 20 and 40 each
     * award a point, so the first toggled tick already awards one.
     */
    private void gainMastery(ManasSkillInstance instance, LivingEntity entity) {
        CompoundTag tag = instance.getOrCreateTag();
        int time = tag.getInt("activatedTimes");
        if (time % BASE_CONFIG.Mastery.masteryActivateTime == 0){
            instance.addMasteryPoint(entity);
        }
        // The counter is never reset, so it carries over between toggles and the next point keeps
        // its schedule.
        tag.putInt("activatedTimes", time + 1);
    }


    //CONFIG and modifier id
    public static final KumodesuIntrinsicSkillConfig.DivineMagicRelease CONFIG = ConfigRegistry.getConfig(KumodesuIntrinsicSkillConfig.class).DivineMagicRelease;
    /**
     * One id serves all four attributes without clashing, because each attribute keeps its own
     * modifiers.
     */
    protected static final ResourceLocation DIVINE_MAGIC_RELEASE = ResourceLocation.fromNamespaceAndPath(TensuraKumodesu.MOD_ID, "divine_magic_release");

}

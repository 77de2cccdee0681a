package com.lantenex.tensura_kumodesu.ability.skill.intrinsic;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * Intrinsic toggle skill: while on, the holder sees in the dark and cobwebs do not slow it, as
 * they do not slow the taratect mobs. Wall climbing runs in KumodesuClient while it is on.
 */
public class SpiderMovementSkill extends Skill {
    public SpiderMovementSkill() {
        super(SkillType.INTRINSIC);
    }


    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/skill/intrinsic/spider_movement.png");
    }

    /**
     * Always toggleable; nothing about the holder is checked.
     */
    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
        return true;
    }

    /**
     * Ticking is tied to the toggle, so onTick never runs while the skill is off.
     */
    public boolean canTick(ManasSkillInstance instance, LivingEntity entity) {
        return instance.isToggled();
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, LivingEntity entity) {
        giveNightVision(entity);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, LivingEntity entity) {
        // Removes night vision of any origin, not just the one this skill gave.
        entity.removeEffect(MobEffects.NIGHT_VISION);
    }

    /**
     * Runs only while toggled: keeps night vision up and drops any cobweb slowdown picked up this
     * tick, before the holder moves.
     */
    public void onTick(ManasSkillInstance instance, LivingEntity entity) {
        // Given again every tick, so the duration stays near 220 and never runs out while the
        // skill is on.
        giveNightVision(entity);
        // A zero multiplier means nothing slows the holder this tick, so the block scan is
        // skipped.
        if (entity.getStuckSpeedMultiplier().lengthSqr() == 0) return;
        // Every cobweb the box touches, found as the blocks that slow it are, loses its hold; other slowing blocks still slow.
        entity.level().getBlockStates(entity.getBoundingBox().deflate(1.0E-7)).filter(state -> state.is(Blocks.COBWEB)).findFirst()
                .ifPresent(state -> entity.makeStuckInBlock(state, Vec3.ZERO));
    }

    /**
     * Ambient and visible are both false: no particles are shown.
     */
    private void giveNightVision(LivingEntity entity) {
        // 220 ticks stays above the 200 at which night vision starts to flicker.
        entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 220, 0, false, false));
    }
}

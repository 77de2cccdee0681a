// Stand-in for ManasCore's skill instance: one holder's copy of a skill with mastery, toggle state and a tag.
package io.github.manasmods.manascore.skill.api;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public class ManasSkillInstance {
    private final ManasSkill skill;
    private int mastery;
    private boolean toggled;
    private final CompoundTag tag = new CompoundTag();

    public ManasSkillInstance(ManasSkill skill) {
        this.skill = skill;
    }

    public ManasSkill getSkill() {
        return skill;
    }

    public int getMastery() {
        return mastery;
    }

    public void setMastery(int mastery) {
        this.mastery = Math.min(mastery, skill.getMaxMastery());
    }

    public void addMasteryPoint(LivingEntity entity) {
        setMastery(mastery + 1);
    }

    public boolean isMastered(LivingEntity entity) {
        return mastery >= skill.getMaxMastery();
    }

    public boolean isToggled() {
        return toggled;
    }

    /** Plain flag; SkillStorage.setToggled also runs the skill's toggle hooks. */
    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    public CompoundTag getOrCreateTag() {
        return tag;
    }
}

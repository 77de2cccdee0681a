// Stand-in for Tensura's skill: a ManasSkill with a type, an icon, an acquirement cost and the shared base config.
package io.github.manasmods.tensura.ability.skill;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;
import io.github.manasmods.manascore.skill.api.ManasSkill;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class Skill extends ManasSkill {
    public static final BaseConfig BASE_CONFIG = new BaseConfig();
    private final SkillType type;

    public Skill(SkillType type) {
        this.type = type;
    }

    public SkillType getType() {
        return type;
    }

    @Nullable
    public ResourceLocation getSkillIcon() {
        return null;
    }

    /** Magicules paid to acquire the skill; 0 when it cannot be bought. */
    public double getAcquirementMagiculeCost() {
        return 0;
    }

    public enum SkillType {
        INTRINSIC, UNIQUE, EXTRA, COMMON, RESISTANCE
    }

    public static class BaseConfig extends ManasConfig {
        public Mastery Mastery = new Mastery();

        @Override
        public String getFileName() {
            return "tensura/skill";
        }

        public static class Mastery extends ManasSubConfig {
            @Comment("Ticks between mastery points of toggled skills.")
            public int masteryActivateTime = 20;
        }
    }
}

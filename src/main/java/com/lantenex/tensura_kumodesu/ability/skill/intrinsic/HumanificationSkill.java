/*
 * Intrinsic skill whose shown code sets only its category and its humanization icon texture in the
 * tensura_kumodesu namespace.
 */
package com.lantenex.tensura_kumodesu.ability.skill.intrinsic;

import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.resources.ResourceLocation;

public class HumanificationSkill extends Skill {
    public HumanificationSkill() {
        super(SkillType.INTRINSIC);
    }


    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/skill/intrinsic/humanization.png") ;
    }
}

/*
 * Unique skill that sets only its category and an icon path, the same texture path used by the
 * other two unique skills shown.
 */
package com.lantenex.tensura_kumodesu.ability.skill.unique;

import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.resources.ResourceLocation;

public class HeightOfOccultismSkill extends Skill {
    public HeightOfOccultismSkill() {
        super(SkillType.UNIQUE);
    }


    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/skill/unique/example_unique.png") ; // REPLACE THIS PLACEHOLDER TEXTURE
    }
}

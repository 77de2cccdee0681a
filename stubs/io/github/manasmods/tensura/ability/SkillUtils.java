// Stand-in for Tensura's skill helpers over ManasCore's per-entity skill storage.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import net.minecraft.world.entity.LivingEntity;

public final class SkillUtils {
    private SkillUtils() {
    }

    public static boolean hasSkill(LivingEntity entity, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).isPresent();
    }

    public static boolean isSkillToggled(LivingEntity entity, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).map(ManasSkillInstance::isToggled).orElse(false);
    }
}

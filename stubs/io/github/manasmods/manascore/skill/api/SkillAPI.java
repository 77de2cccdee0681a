// Stand-in for ManasCore's skill API: the skill registry and each entity's learned skills.
package io.github.manasmods.manascore.skill.api;

import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.manascore.skill.impl.SkillStorage;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.LivingEntity;

public final class SkillAPI {
    private SkillAPI() {
    }

    public static Registry<ManasSkill> getSkillRegistry() {
        return SkillRegistry.getRegistry();
    }

    public static SkillStorage getSkillsFrom(LivingEntity entity) {
        return entity.manasCore$getStorage(SkillStorage.getKey());
    }
}

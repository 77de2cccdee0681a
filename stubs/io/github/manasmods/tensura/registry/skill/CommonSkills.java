// Stand-in for Tensura's CommonSkills registry: each entry a plain Tensura skill, registered when the class loads.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.skill.Skill;

public final class CommonSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillRegistry.KEY);
    /**
     * Each entry is a plain Skill without hooks; Tensura gives these skills their own classes and
     * behaviour.
     */
    public static final RegistrySupplier<Skill> CORROSION = SKILLS.register("corrosion", () -> new Skill(Skill.SkillType.COMMON));
    public static final RegistrySupplier<Skill> POISON = SKILLS.register("poison", () -> new Skill(Skill.SkillType.COMMON));
    public static final RegistrySupplier<Skill> SELF_REGENERATION = SKILLS.register("self_regeneration", () -> new Skill(Skill.SkillType.COMMON));
    public static final RegistrySupplier<Skill> STRENGTH = SKILLS.register("strength", () -> new Skill(Skill.SkillType.COMMON));

    static {
        SKILLS.register();
    }

    private CommonSkills() {
    }
}

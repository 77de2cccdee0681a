// Stand-in for Tensura's ResistanceSkills registry: each entry a plain Tensura skill, registered when the class loads.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.skill.Skill;

public final class ResistanceSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillRegistry.KEY);
    public static final RegistrySupplier<Skill> ABNORMAL_CONDITION_NULLIFICATION = SKILLS.register("abnormal_condition_nullification", () -> new Skill(Skill.SkillType.RESISTANCE));
    public static final RegistrySupplier<Skill> MAGIC_RESISTANCE = SKILLS.register("magic_resistance", () -> new Skill(Skill.SkillType.RESISTANCE));
    public static final RegistrySupplier<Skill> PHYSICAL_ATTACK_NULLIFICATION = SKILLS.register("physical_attack_nullification", () -> new Skill(Skill.SkillType.RESISTANCE));
    public static final RegistrySupplier<Skill> PHYSICAL_ATTACK_RESISTANCE = SKILLS.register("physical_attack_resistance", () -> new Skill(Skill.SkillType.RESISTANCE));
    public static final RegistrySupplier<Skill> PIERCE_RESISTANCE = SKILLS.register("pierce_resistance", () -> new Skill(Skill.SkillType.RESISTANCE));
    public static final RegistrySupplier<Skill> POISON_NULLIFICATION = SKILLS.register("poison_nullification", () -> new Skill(Skill.SkillType.RESISTANCE));
    public static final RegistrySupplier<Skill> POISON_RESISTANCE = SKILLS.register("poison_resistance", () -> new Skill(Skill.SkillType.RESISTANCE));
    public static final RegistrySupplier<Skill> SPIRITUAL_ATTACK_RESISTANCE = SKILLS.register("spiritual_attack_resistance", () -> new Skill(Skill.SkillType.RESISTANCE));
    public static final RegistrySupplier<Skill> THERMAL_FLUCTUATION_NULLIFICATION = SKILLS.register("thermal_fluctuation_nullification", () -> new Skill(Skill.SkillType.RESISTANCE));

    static {
        SKILLS.register();
    }

    private ResistanceSkills() {
    }
}

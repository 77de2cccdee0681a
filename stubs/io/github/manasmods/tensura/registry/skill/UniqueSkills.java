// Stand-in for Tensura's UniqueSkills registry: each entry a plain Tensura skill, registered when the class loads.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.skill.Skill;

public final class UniqueSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillRegistry.KEY);
    public static final RegistrySupplier<Skill> ENVY = SKILLS.register("envy", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> GLUTTONY = SKILLS.register("gluttony", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> GREED = SKILLS.register("greed", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> LUST = SKILLS.register("lust", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> PRIDE = SKILLS.register("pride", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> SLOTH = SKILLS.register("sloth", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> WRATH = SKILLS.register("wrath", () -> new Skill(Skill.SkillType.UNIQUE));

    static {
        SKILLS.register();
    }

    private UniqueSkills() {
    }
}

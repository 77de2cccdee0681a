// Stand-in for Tensura's ExtraSkills registry: each entry a plain Tensura skill, registered when the class loads.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.skill.Skill;

public final class ExtraSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillRegistry.KEY);
    public static final RegistrySupplier<Skill> ANALYTICAL_APPRAISAL = SKILLS.register("analytical_appraisal", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> CHANT_ANNULMENT = SKILLS.register("chant_annulment", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> INFINITE_REGENERATION = SKILLS.register("infinite_regeneration", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> MANA_MANIPULATION = SKILLS.register("mana_manipulation", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> SAGE = SKILLS.register("sage", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> STEEL_STRENGTH = SKILLS.register("steel_strength", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> STICKY_STEEL_THREAD = SKILLS.register("sticky_steel_thread", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> STRENGTHEN_BODY = SKILLS.register("strengthen_body", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> THOUGHT_ACCELERATION = SKILLS.register("thought_acceleration", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> ULTRASPEED_REGENERATION = SKILLS.register("ultraspeed_regeneration", () -> new Skill(Skill.SkillType.EXTRA));

    static {
        SKILLS.register();
    }

    private ExtraSkills() {
    }
}

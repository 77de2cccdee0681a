// Stand-in for Tensura's IntrinsicSkills registry: each entry a plain Tensura skill, registered when the class loads.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.skill.Skill;

public final class IntrinsicSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillRegistry.KEY);
    public static final RegistrySupplier<Skill> DIVINE_KI_RELEASE = SKILLS.register("divine_ki_release", () -> new Skill(Skill.SkillType.INTRINSIC));

    static {
        SKILLS.register();
    }

    private IntrinsicSkills() {
    }
}

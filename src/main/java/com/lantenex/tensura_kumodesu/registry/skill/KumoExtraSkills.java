package com.lantenex.tensura_kumodesu.registry.skill;

import com.lantenex.tensura_kumodesu.ability.skill.extra.DeadlyPoisonSkill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class KumoExtraSkills {
    /**
     * The supplier runs only when the registry fires, which builds the skill under
     * tensura_kumodesu:deadly_poison.
     */
    public static final RegistrySupplier<DeadlyPoisonSkill> DEADLYPOISON = register("deadly_poison", DeadlyPoisonSkill::new);

    /**
     * Every skill here goes under the tensura_kumodesu namespace. The name is the path, so it must
     * be a valid lowercase ResourceLocation path.
     */
    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", name), supplier);
    }

    /**
     * Empty on purpose: calling it loads the class so the static field above queues its skill on
     * SkillRegistry.SKILLS.
     */
    public static void init() {
    }
}

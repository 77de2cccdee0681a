/*
 * Registers six unique skills in SkillRegistry.SKILLS under the tensura_kumodesu namespace, using
 * the same static-field pattern as the intrinsic skills. Each registration runs when the class
 * first loads.
 */
package com.lantenex.tensura_kumodesu.registry.skill;

import com.lantenex.tensura_kumodesu.ability.skill.unique.DeterminationSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.HeightOfOccultismSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.PerseveranceSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.ResolveSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.WeaponCreationSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.WondrousWeaponCreationSkill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class KumoUniqueSkills {
    /**
     * The generic register infers E from the field type, so WEAPONCREATION yields a
     * WeaponCreationSkill directly.
     */
    public static final RegistrySupplier<WeaponCreationSkill> WEAPONCREATION = register("weapon_creation", WeaponCreationSkill::new);
    public static final RegistrySupplier<WondrousWeaponCreationSkill> WONDROUSWEAPONCREATION = register("wondrous_weapon_creation", WondrousWeaponCreationSkill::new);
    public static final RegistrySupplier<ResolveSkill> RESOLVE = register("resolve", ResolveSkill::new);
    public static final RegistrySupplier<DeterminationSkill> DETERMINATION = register("determination", DeterminationSkill::new);
    public static final RegistrySupplier<PerseveranceSkill> PERSEVERANCE = register("perseverance", PerseveranceSkill::new);
    public static final RegistrySupplier<HeightOfOccultismSkill> HEIGHTOFOCCULTISM = register("height_of_occultism", HeightOfOccultismSkill::new);
    /**
     * Only wraps the path in the namespaced key. The constructor supplier is stored for the
     * register to call later.
     */
    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", name), supplier);
    }

    /**
     * Empty on purpose. Invoking it forces class loading so the six static registrations above
     * execute.
     */
    public static void init() {
    }
}

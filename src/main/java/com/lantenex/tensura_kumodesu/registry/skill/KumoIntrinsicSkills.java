/*
 * Registers seven intrinsic skills under the tensura_kumodesu namespace in the shared
 * SkillRegistry.SKILLS register. Each static field holds the RegistrySupplier returned for one
 * skill constructor, and the registrations run in field order when the class loads. Calling init
 * is what triggers that load.
 */
package com.lantenex.tensura_kumodesu.registry.skill;

import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.DeadlySpiderPoisonSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.DivineMagicReleaseSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.EggLayingSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.FatalSpiderPoisonSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.HumanificationSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.SpiderMovementSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.TabooSkill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class KumoIntrinsicSkills {
    /**
     * Each field is typed to its concrete skill class, so callers get that type back from the
     * supplier without a cast. The path string, such as "spider_movement", forms the key
     * tensura_kumodesu:spider_movement.
     */
    public static final RegistrySupplier<SpiderMovementSkill> SPIDERMOVEMENT = register("spider_movement", SpiderMovementSkill::new);
    public static final RegistrySupplier<DeadlySpiderPoisonSkill> DEADLYSPIDERPOISON = register("deadly_spider_poison", DeadlySpiderPoisonSkill::new);
    public static final RegistrySupplier<DivineMagicReleaseSkill> DIVINEMAGICRELEASE = register("divine_magic_release", DivineMagicReleaseSkill::new);
    public static final RegistrySupplier<EggLayingSkill> EGGLAYING = register("egg_laying", EggLayingSkill::new);
    public static final RegistrySupplier<FatalSpiderPoisonSkill> FATALSPIDERPOISON = register("fatal_spider_poison", FatalSpiderPoisonSkill::new);
    public static final RegistrySupplier<HumanificationSkill> HUMANIFICATION = register("humanification", HumanificationSkill::new);
    public static final RegistrySupplier<TabooSkill> TABOO = register("taboo", TabooSkill::new);

    /**
     * Declared after the fields that use it. This is fine because it is a static method, not a
     * field whose initialiser runs in textual order.
     */
    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", name), supplier);
    }

    public static void init() {
    }
}

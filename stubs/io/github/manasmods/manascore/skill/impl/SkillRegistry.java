// Stand-in for ManasCore's skill registry, registered when this class loads.
package io.github.manasmods.manascore.skill.impl;

import dev.architectury.registry.registries.DeferredRegister;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class SkillRegistry {
    public static final ResourceKey<Registry<ManasSkill>> KEY =
            ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("manascore", "skills"));
    public static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("manascore", KEY);

    // As ManasCore's own init runs first: entries the mod queues later go in at once.
    static {
        SKILLS.register();
    }

    private SkillRegistry() {
    }

    public static Registry<ManasSkill> getRegistry() {
        return BuiltInRegistries.registry(KEY);
    }
}

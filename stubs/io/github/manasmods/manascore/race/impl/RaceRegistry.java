// Stand-in for ManasCore's race registry, registered when this class loads.
package io.github.manasmods.manascore.race.impl;

import dev.architectury.registry.registries.DeferredRegister;

import io.github.manasmods.manascore.race.api.ManasRace;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RaceRegistry {
    public static final ResourceKey<Registry<ManasRace>> KEY =
            ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("manascore", "races"));
    public static final DeferredRegister<ManasRace> RACES = DeferredRegister.create("manascore", KEY);

    // As ManasCore's own init runs first: entries the mod queues later go in at once.
    static {
        RACES.register();
    }

    private RaceRegistry() {
    }

    public static Registry<ManasRace> getRegistry() {
        return BuiltInRegistries.registry(KEY);
    }
}

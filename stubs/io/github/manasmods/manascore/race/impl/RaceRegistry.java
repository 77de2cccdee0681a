// Stand-in for ManasCore's race registry. RACES is registered when this class loads, so entries the mod queues later
// go in at once (as ManasCore's own init would have run first); the host's RACES.register() call is then a no-op.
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

    static {
        RACES.register();
    }

    private RaceRegistry() {
    }

    public static Registry<ManasRace> getRegistry() {
        return BuiltInRegistries.registry(KEY);
    }
}

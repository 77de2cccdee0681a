// Stand-in for ManasCore's race API (a mixin target: getRaceFrom keeps its exact descriptor).
package io.github.manasmods.manascore.race.api;

import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.manascore.race.impl.RaceStorage;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.LivingEntity;

public final class RaceAPI {
    private RaceAPI() {
    }

    public static Registry<ManasRace> getRaceRegistry() {
        return RaceRegistry.getRegistry();
    }

    public static Races getRaceFrom(LivingEntity entity) {
        return entity.manasCore$getStorage(RaceStorage.getKey());
    }
}

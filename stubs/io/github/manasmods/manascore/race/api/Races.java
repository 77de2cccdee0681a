// Stand-in for ManasCore's race holder view of an entity (implemented by RaceStorage and the mod's preview wrapper).
package io.github.manasmods.manascore.race.api;

import io.github.manasmods.manascore.race.impl.TickingRace;

import java.util.Optional;

import net.minecraft.network.chat.MutableComponent;

import org.jetbrains.annotations.Nullable;

public interface Races {
    Optional<ManasRaceInstance> getRace();

    boolean startHeldAbility();

    boolean releaseHeldAbility();

    @Nullable
    TickingRace getHeldAbility();

    /** Replaces the race: the old race's attribute modifiers are removed and the new one's added. */
    boolean setRace(ManasRaceInstance instance, boolean evolution, boolean teleportToSpawn, @Nullable MutableComponent component);

    default boolean setRace(ManasRace race) {
        return setRace(race.createDefaultInstance(), false, false, null);
    }

    void markDirty();
}

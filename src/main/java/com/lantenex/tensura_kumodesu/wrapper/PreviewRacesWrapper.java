/*
 * Wraps an existing Races object so that it reports a fixed preview race while forwarding the
 * remaining calls. getRace ignores the wrapped object, and the held-ability, setRace and markDirty
 * calls pass straight through to it.
 */
package com.lantenex.tensura_kumodesu.wrapper;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.race.impl.TickingRace;

import java.util.Optional;

import net.minecraft.network.chat.MutableComponent;

public class PreviewRacesWrapper implements Races {
    private final Races original;
    private final ManasRace previewRace;

    public PreviewRacesWrapper(Races original, ManasRace previewRace) {
        this.original = original;
        this.previewRace = previewRace;
    }

    @Override
    public Optional<ManasRaceInstance> getRace() {
        // Calls createDefaultInstance on the preview race each time, so the result does not
        // reflect any race stored in original.
        return Optional.of(this.previewRace.createDefaultInstance());
    }

    @Override
    public boolean startHeldAbility() {
        return this.original.startHeldAbility();
    }

    /**
     * Unlike the other held-ability methods, this one does nothing and does not reach original.
     */
    public void interruptHeldAbility() {
    }

    @Override
    public boolean releaseHeldAbility() {
        return this.original.releaseHeldAbility();
    }

    @Override
    public TickingRace getHeldAbility() {
        return this.original.getHeldAbility();
    }

    @Override
    public boolean setRace(ManasRaceInstance instance, boolean evolution, boolean teleportToSpawn, MutableComponent component) {
        // Changes the race in the wrapped object, yet getRace on this wrapper still returns the
        // preview race afterwards.
        return this.original.setRace(instance, evolution, teleportToSpawn, component);
    }

    @Override
    public void markDirty() {
        this.original.markDirty();
    }

}

// Stand-in for ManasCore's held race ability: the race instance whose ability is being held, and for how many ticks.
package io.github.manasmods.manascore.race.impl;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;

public class TickingRace {
    private final ManasRaceInstance instance;
    private int ticks;

    public TickingRace(ManasRaceInstance instance) {
        this.instance = instance;
    }

    public ManasRaceInstance getInstance() {
        return instance;
    }

    public int getTicks() {
        return ticks;
    }

    public void tick() {
        ticks++;
    }
}

// Stand-in for Tensura's reincarnation screen (a mixin target: getSelectedRace is invoked by the mod's accessor).
package io.github.manasmods.tensura.client.screen;

import io.github.manasmods.manascore.race.api.ManasRace;

import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;

public class ReincarnationScreen extends Screen {
    @Nullable
    private ManasRace selectedRace;

    @Nullable
    public ManasRace getSelectedRace() {
        return selectedRace;
    }

    public void setSelectedRace(@Nullable ManasRace race) {
        this.selectedRace = race;
    }
}

// Stand-in for Tensura's per-entity existence data: the entity's EP and its chant speed multiplier.
package io.github.manasmods.tensura.storage;

import io.github.manasmods.manascore.storage.api.Storage;

public class ExistenceStorage extends Storage {
    private double ep;
    private double chantSpeedMultiplier = 1;

    public double getEP() {
        return ep;
    }

    public void setEP(double ep) {
        this.ep = ep;
    }

    public double getChantSpeedMultiplier() {
        return chantSpeedMultiplier;
    }

    public void setChantSpeedMultiplier(double chantSpeedMultiplier) {
        this.chantSpeedMultiplier = chantSpeedMultiplier;
    }
}

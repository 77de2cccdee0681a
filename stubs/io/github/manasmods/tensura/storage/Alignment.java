// Stand-in for Tensura's alignment of a race.
package io.github.manasmods.tensura.storage;

public enum Alignment {
    DEFAULT, HOLY, MAJIN, CHAOS
}

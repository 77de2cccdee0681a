// Stand-in for Tensura's magic elements.
package io.github.manasmods.tensura.ability.magic;

public enum Element {
    EARTH, FIRE, SPACE, WATER, WIND, LIGHT, DARKNESS
}

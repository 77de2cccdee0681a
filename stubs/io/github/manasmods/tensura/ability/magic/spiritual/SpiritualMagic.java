// Stand-in for Tensura's spiritual magic: only the spirit levels are used.
package io.github.manasmods.tensura.ability.magic.spiritual;

public final class SpiritualMagic {
    private SpiritualMagic() {
    }

    public enum SpiritLevel {
        NONE, GREATER, LORD
    }
}

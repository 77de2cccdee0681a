// Stand-in for Tensura's per-entity spirit storage.
package io.github.manasmods.tensura.storage.spirit;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;

import java.util.EnumMap;
import java.util.Map;

public class SpiritStorage extends Storage implements ISpiritWielder {
    private final Map<Element, SpiritualMagic.SpiritLevel> levels = new EnumMap<>(Element.class);

    @Override
    public SpiritualMagic.SpiritLevel getSpiritLevel(Element element) {
        return levels.getOrDefault(element, SpiritualMagic.SpiritLevel.NONE);
    }

    @Override
    public void setSpiritLevel(Element element, SpiritualMagic.SpiritLevel level) {
        levels.put(element, level);
    }
}

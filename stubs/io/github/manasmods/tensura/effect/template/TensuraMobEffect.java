// Stand-in for Tensura's mob effect base class.
package io.github.manasmods.tensura.effect.template;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TensuraMobEffect extends MobEffect {
    public TensuraMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}

// Stand-in for Tensura's effect instance extension (on MobEffectInstance): who applied it and through which ability.
package io.github.manasmods.tensura.effect.template;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public interface TensuraMobEffectInstance {
    @Nullable
    UUID tensura$getSource();

    void tensura$setSource(@Nullable UUID source);

    @Nullable
    ManasSkill tensura$getSourceAbility();

    void tensura$setSourceAbility(@Nullable ManasSkill ability);
}

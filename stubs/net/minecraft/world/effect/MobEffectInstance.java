// Stand-in for Minecraft's MobEffectInstance: an active effect with its duration and amplifier.
package net.minecraft.world.effect;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffectInstance;

import java.util.UUID;

import net.minecraft.core.Holder;

public class MobEffectInstance implements TensuraMobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;
    private final int amplifier;
    private UUID tensura$source;
    private ManasSkill tensura$sourceAbility;

    /** Ambient and visible only change how the effect shows on screen, which the stand-in has no part of. */
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration) {
        this(effect, duration, 0);
    }

    public Holder<MobEffect> getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    /** Counts the duration down by one tick and returns what is left. */
    public int tickDownDuration() {
        // An infinite duration (-1) also counts down here; Minecraft leaves it at -1.
        return --duration;
    }

    @Override
    public UUID tensura$getSource() {
        return tensura$source;
    }

    @Override
    public void tensura$setSource(UUID source) {
        this.tensura$source = source;
    }

    @Override
    public ManasSkill tensura$getSourceAbility() {
        return tensura$sourceAbility;
    }

    @Override
    public void tensura$setSourceAbility(ManasSkill ability) {
        this.tensura$sourceAbility = ability;
    }

    @Override
    public String toString() {
        return effect.getRegisteredName() + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}

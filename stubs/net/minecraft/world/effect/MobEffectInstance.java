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
    private final boolean ambient;
    private final boolean visible;
    private UUID tensura$source;
    private ManasSkill tensura$sourceAbility;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(Holder<MobEffect> effect) {
        this(effect, 0, 0);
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

    public boolean isAmbient() {
        return ambient;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Counts the duration down by one tick and returns what is left. */
    public int tickDownDuration() {
        return --duration;
    }

    public boolean endsWithin(int ticks) {
        return duration <= ticks;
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

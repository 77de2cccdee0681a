/*
 * Defines the Small Lesser Taratect race, the entry point of the taratect line, built on
 * DefaultRace with EXTREME difficulty. The constructor reads the SmallLesserTaratect config
 * section and turns its size values into attribute modifiers. Every tick the entity's dimensions
 * are refreshed so those modifiers apply. Fire damage taken while in this race is doubled. It can
 * evolve into Small Taratect or Lesser Taratect by default, and into Arch Taratect by awakening.
 * LesserTaratectRace extends this class, so its constructor runs first for that race too.
 */
package com.lantenex.tensura_kumodesu.races.other;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import org.jetbrains.annotations.Nullable;

public class SmallLesserTaratectRace extends DefaultRace {
    public SmallLesserTaratectRace() {
        // The difficulty is passed to DefaultRace, and this is the only argument this constructor
        // gives its parent.
        super(Difficulty.EXTREME);
        this.applyDefaultAttributeModifiers();

        // The config is read directly rather than through overridable getters. For a subclass,
        // these four modifiers always use the SmallLesserTaratect values, whatever the subclass
        // overrides.
        var config = ConfigRegistry.getConfig(TaratectConfig.class).SmallLesserTaratect;
        this.addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, config.getWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, config.getHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, config.getEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        // Each value is shifted by -1 because ADD_VALUE adds a delta to a multiplier. For example,
        // an eye height of 0.4 adds -0.6.
        this.addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, config.getShadowSize() - 1, AttributeModifier.Operation.ADD_VALUE);
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Default evolution goes to Small Taratect, which is also the first entry in
        // getNextEvolutions.
        return KumodesuRaces.SMALL_TARATECT.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Awakening goes to Arch Taratect, which is not in the next evolutions list.
        return KumodesuRaces.ARCH_TARATECT.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // Two choices, in this order: Small Taratect, then Lesser Taratect.
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.SMALL_TARATECT.get());
        list.add(KumodesuRaces.LESSER_TARATECT.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.DEFAULT;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        // Fetched from the registry on every call rather than cached in a field.
        return ConfigRegistry.getConfig(TaratectConfig.class).SmallLesserTaratect;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) {
        List<ManasSkill> list = new ArrayList<>();
        // Three intrinsic skills: sticky steel thread, poison and spider movement.
        list.add(ExtraSkills.STICKY_STEEL_THREAD.get());
        list.add(CommonSkills.POISON.get());
        list.add(KumoIntrinsicSkills.SPIDERMOVEMENT.get());
        return list;
    }

    @Override
    public void onTick(ManasRaceInstance instance, LivingEntity living) {
        super.onTick(instance, living);
        // Recomputes the entity's size every tick after the parent tick logic runs, so the width
        // and height modifiers show up in its bounding box.
        living.refreshDimensions();
    }

    @Override
    public boolean onHurt(ManasRaceInstance instance, LivingEntity owner, DamageSource source, Changeable<Float> amount) {
        // Fire damage is doubled
        if(source.is(DamageTypeTags.IS_FIRE) ||source.is(DamageTypes.IN_FIRE) ||source.is(DamageTypes.ON_FIRE) ||TensuraDamageHelper.isFireDamage(source)){
            // Any one of the four fire checks is enough. A 6-point fire hit becomes 12, and
            // non-fire damage passes through unchanged.
            amount.set(amount.get() * 2f);
        }
        return true;
    }
}

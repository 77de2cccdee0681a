/*
 * Defines the Lesser Taratect race, the second stage of the taratect line, as a subclass of
 * SmallLesserTaratectRace. It keeps that class's fire weakness, per-tick size refresh and
 * intrinsic skills, and replaces the sizes, EP requirement and evolution targets. Its own
 * constructor adds modifiers from the LesserTaratect config section after the parent constructor
 * has already added ones from the SmallLesserTaratect section. By default it evolves into Lesser
 * Poison Taratect, and awakening skips straight to Poison Taratect.
 */
package com.lantenex.tensura_kumodesu.races.poison;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.races.other.SmallLesserTaratectRace;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import org.jetbrains.annotations.Nullable;

public class LesserTaratectRace extends SmallLesserTaratectRace {
    public static final ResourceLocation LesserTaratect = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "lesser_taratect");

    /**
     * Static and read once. The getters and getDefaultConfig here use this section, and
     * LesserPoisonTaratectRace hides it again with its own.
     */
    protected static final TaratectConfig.LesserTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).LesserTaratect;

    /**
     * Both constructors add modifiers under DEFAULT_RACE_ID: the parent's first with
     * SmallLesserTaratect values, then these with LesserTaratect values. Each adds the configured
     * multiplier minus 1, so a height of 0.8 adds -0.2.
     */
    public LesserTaratectRace() {
        applyDefaultAttributeModifiers();
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
    }

    /**
     * The size getters read this race's config section and are used by the constructor above.
     */
    public double getCustomWidth(){
        return CONFIG.getWidth();
    }

    public double getCustomHeight(){
        return CONFIG.getHeight();
    }

    public double getCustomShadow(){
        return CONFIG.getShadowSize();
    }

    public double getCustomEyeHeight(){
        return CONFIG.getEyeHeight();
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity entity) {
        // EP alone, weight 100, with the threshold from the LesserTaratect section.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // The default path goes one step, to Lesser Poison Taratect.
        return KumodesuRaces.LESSER_POISON_TARATECT.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Awakening skips Lesser Poison Taratect and goes directly to Poison Taratect.
        return KumodesuRaces.POISON_TARATECT.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        List<ManasRace> list = new ArrayList<>();
        // Only Lesser Poison Taratect is offered, replacing the parent's two choices.
        list.add(KumodesuRaces.LESSER_POISON_TARATECT.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        // DEFAULT alignment, the same as SmallLesserTaratectRace.
        return Alignment.DEFAULT;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
}

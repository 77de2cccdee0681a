/*
 * Defines the greater taratect race, which keeps the great taratect's structure but reads every
 * size value and its EP requirement from its own config section. It can be reached from the
 * ZOA_ELE race or from the great taratect. It leads only to the arch taratect, whether by default,
 * on awakening or through the next-evolution list.
 */
package com.lantenex.tensura_kumodesu.races.monster;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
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

/**
 * The superclass constructor runs first and calls these overridden getters. It therefore already
 * adds modifiers built from this class's config before this constructor adds them again under the
 * same id, and how repeats combine depends on addAttributeModifier.
 */
public class GreaterTaratectRace extends GreatTaratectRace {
    public static final ResourceLocation GreaterTaratect = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "greater_taratect");
    /**
     * Hides the great taratect's CONFIG. Every getter that reads CONFIG is overridden here, so
     * none of them falls back to the parent's section.
     */
    protected static final TaratectConfig.GreaterTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).GreaterTaratect;
    public GreaterTaratectRace() {
        applyDefaultAttributeModifiers();
        // Same rule as the parent: the config value minus 1 is added, so a width of 3.0 adds 2.0.
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, this.getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, this.getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
    }

    @Override
    public double getModelOffset() {
        return CONFIG.getYOffset();
    }

    @Override
    public double getCustomWidth() {
        return CONFIG.getWidth();
    }

    @Override
    public double getCustomHeight() {
        return CONFIG.getHeight();
    }

    @Override
    public double getCustomShadow() {
        return CONFIG.getShadowSize();
    }

    @Override
    public double getCustomEyeHeight() {
        return CONFIG.getEyeHeight();
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity entity) {
        // The EP amount comes from this tier's section, not the great taratect's.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity livingEntity) {
        // The default and awakening evolutions are both the arch taratect, so the route taken does
        // not change the result.
        return KumodesuRaces.ARCH_TARATECT.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity livingEntity) {
        return KumodesuRaces.ARCH_TARATECT.get();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity livingEntity) {
        // Two previous forms, the ZOA_ELE race and the great taratect, in the order they are
        // added.
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.ZOA_ELE.get());
        list.add(KumodesuRaces.GREAT_TARATECT.get());
        return list;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        // A single next form, matching both evolution getters.
        list.add(KumodesuRaces.ARCH_TARATECT.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        // Holy, where the parent great taratect returns the default alignment.
        return Alignment.HOLY;
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
}

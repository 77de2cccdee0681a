/*
 * Defines the Small Taratect race, which follows Small Lesser Taratect and branches to Small
 * Poison Taratect or Taratect. Its model offset, width, height, shadow and eye height come from
 * the SmallTaratect section of TaratectConfig. The constructor turns four of these values into
 * attribute modifiers and sets no interaction-range or step-height modifier itself. Evolving into
 * it needs only the configured EP, and it reports the default alignment.
 */
package com.lantenex.tensura_kumodesu.races.monster;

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

public class SmallTaratectRace extends SmallLesserTaratectRace {
    public static final ResourceLocation SmallTaratect = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "small_taratect");
    protected static final TaratectConfig.SmallTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).SmallTaratect;

    /**
     * The getters called here are virtual. So when a subclass such as TaratectRace is being built,
     * this constructor already reads that subclass's overrides and its CONFIG section, not this
     * class's.
     */
    public SmallTaratectRace() {
        this.applyDefaultAttributeModifiers();
        this.addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, this.getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, this.getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
    }

    /**
     * Each getter reads this class's own static CONFIG. A subclass that declares its own CONFIG
     * must override the getter as well, since static fields are hidden, not overridden.
     */
    public double getModelOffset() {
        return CONFIG.getYOffset();
    }

    public double getCustomWidth() {
        return CONFIG.getWidth();
    }

    public double getCustomHeight() {
        return CONFIG.getHeight();
    }

    public double getCustomShadow() {
        return CONFIG.getShadowSize();
    }

    public double getCustomEyeHeight() {
        return CONFIG.getEyeHeight();
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity entity) {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // The default evolution is Great Taratect and the awakening evolution is Arch Taratect.
        // Neither of them appears in the list returned by getNextEvolutions.
        return KumodesuRaces.GREAT_TARATECT.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return KumodesuRaces.ARCH_TARATECT.get();
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // An immutable single-element list naming the only race this one is reached from.
        return List.of(KumodesuRaces.SMALL_LESSER_TARATECT.get());
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // A fresh mutable list is built on each call, naming the two branches out of this race.
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.SMALL_POISON_TARATECT.get());
        list.add(KumodesuRaces.TARATECT.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.DEFAULT;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
}

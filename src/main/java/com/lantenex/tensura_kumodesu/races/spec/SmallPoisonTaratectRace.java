/*
 * Defines the small poison taratect race, a step after the small taratect, with its own config
 * section for size, shadow, eye height and EP requirement. Unlike its subclass PoisonTaratectRace,
 * it has fixed default and awakening evolutions, Great Taratect and Arch Taratect. It offers
 * Poison Taratect or Zoa Ele next. Its constructor converts the configured sizes into attribute
 * modifiers through overridable getters, which subclasses such as PoisonTaratectRace redefine.
 */
package com.lantenex.tensura_kumodesu.races.spec;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.races.monster.SmallTaratectRace;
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

public class SmallPoisonTaratectRace extends SmallTaratectRace {
    public static final ResourceLocation SmallPoisonTaratect = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "small_poison_taratect");
    /**
     * Read once at class initialisation; a subclass that declares its own CONFIG hides this one.
     */
    protected static final TaratectConfig.SmallPoisonTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).SmallPoisonTaratect;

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

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity entity) {
        // A single EP requirement from this section, weighted 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Returned without any condition. PoisonTaratectRace overrides this method and the
        // awakening method to return null.
        return KumodesuRaces.GREAT_TARATECT.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return KumodesuRaces.ARCH_TARATECT.get();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(KumodesuRaces.SMALL_TARATECT.get());
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        List<ManasRace> list = new ArrayList<>();
        // A new mutable list on each call, with Poison Taratect before Zoa Ele.
        list.add(KumodesuRaces.POISON_TARATECT.get());
        list.add(KumodesuRaces.ZOA_ELE.get());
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

    /**
     * The getter calls are virtual, so when this runs as part of a subclass constructor they read
     * the subclass's config rather than this class's.
     */
    public SmallPoisonTaratectRace(){
        applyDefaultAttributeModifiers();
        // Subtracting 1 makes the modifier an offset from a scale of 1: a width of 0.5 adds -0.5.
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
    }
}

/*
 * Defines the arch taratect race, a tier whose size, shadow, eye height, reach and step height all
 * come from its own section of the taratect config. The constructor turns those values into
 * attribute modifiers once, while the getters read the config again on each call. Evolving into
 * this tier takes the configured EP. From here the only listed next form is the queen taratect,
 * and there is no default or awakening evolution.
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
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.jetbrains.annotations.Nullable;

/**
 * Inherits from the small taratect race, so anything not overridden here, such as the previous
 * evolutions, comes from that class.
 */
public class ArchTaratectRace extends SmallTaratectRace {
    public static final ResourceLocation ArchTaratect = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "arch_taratect");
    /**
     * Static, so it is set before any instance is built; the getters below, including those the
     * constructor calls, read this tier's section.
     */
    protected static final TaratectConfig.ArchTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).ArchTaratect;
    public ArchTaratectRace() {
        // The defaults go on first. Each configured value then becomes a modifier under
        // DEFAULT_RACE_ID.
        applyDefaultAttributeModifiers();
        // Each modifier adds the config value minus 1, so a configured 1.0 changes nothing and a
        // width of 1.5 adds 0.5 to the width multiplier.
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, this.getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, this.getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
        // Unlike the great and greater tiers, this tier also shifts entity reach, block reach and
        // step height. For example, a configured step height of 1.6 adds 0.6.
        addAttributeModifier(Attributes.ENTITY_INTERACTION_RANGE, DEFAULT_RACE_ID, this.getEntityRange() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(Attributes.BLOCK_INTERACTION_RANGE, DEFAULT_RACE_ID, this.getBlockRange() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(Attributes.STEP_HEIGHT, DEFAULT_RACE_ID, this.getStepHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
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

    public double getEntityRange() {
        return CONFIG.getEntityRange();
    }

    public double getBlockRange() {
        return CONFIG.getBlockRange();
    }

    public double getStepHeight() {
        return CONFIG.getStepHeight();
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity entity) {
        // The only requirement is reaching the configured EP, mapped to 100.0F.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity livingEntity) {
        // Returns null, so this tier names no default evolution; the queen appears only in the
        // next-evolution list.
        return null;
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity livingEntity) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity livingEntity) {
        // A new mutable list is built on each call and holds only the queen taratect.
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.QUEEN_TARATECT.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        // Holy, like the greater tier, while the great tier uses the default alignment.
        return Alignment.HOLY;
    }

    /**
     * Hands this tier's config section to the race system as its default config.
     */
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
}

/*
 * Defines the great taratect race, whose body size, shadow and eye height come from its section of
 * the taratect config and become attribute modifiers when the race is built. It sits after the
 * taratect, its only listed previous form. It leads to the greater taratect by default and to the
 * arch taratect on awakening. Reaching this tier takes the configured EP.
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
 * Extends the taratect race and is itself extended by the greater taratect race, whose overrides
 * replace these getters.
 */
public class GreatTaratectRace extends TaratectRace {
    public static final ResourceLocation GreatTaratect = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "great_taratect");
    /**
     * A subclass declaring its own CONFIG hides this field rather than replacing it, so the
     * methods here keep reading this section unless they are overridden.
     */
    protected static final TaratectConfig.GreatTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).GreatTaratect;
    public GreatTaratectRace() {
        // Only width, height, eye height and shadow are set from config; reach and step height
        // keep what the defaults give. Each modifier adds the config value minus 1, so a height of
        // 2.5 adds 1.5.
        applyDefaultAttributeModifiers();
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
        // EP is the only requirement, mapped to 100.0F.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity livingEntity) {
        return KumodesuRaces.GREATER_TARATECT.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity livingEntity) {
        // Awakening skips the greater tier and leads straight to the arch taratect.
        return KumodesuRaces.ARCH_TARATECT.get();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity livingEntity) {
        // Built with List.of, so the returned list cannot be modified, unlike the next-evolution
        // list.
        return List.of(KumodesuRaces.TARATECT.get());
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        // Holds only the greater taratect, while awakening leads to the arch taratect.
        list.add(KumodesuRaces.GREATER_TARATECT.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        // Default alignment, unlike the holy greater and arch tiers.
        return Alignment.DEFAULT;
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
}

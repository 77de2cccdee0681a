// Stand-in for Tensura's base race: alignment, size getters, config section and evolution requirements.
package io.github.manasmods.tensura.race.template;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class DefaultRace extends ManasRace {
    /** Id of the modifiers a race adds; a later add with this id on the same attribute replaces the earlier one. */
    public static final ResourceLocation DEFAULT_RACE_ID = ResourceLocation.fromNamespaceAndPath("tensura", "race_modifier");
    public DefaultRace(Difficulty difficulty) {
    }

    /** Adds the race's size multipliers (value - 1) under DEFAULT_RACE_ID. */
    protected void applyDefaultAttributeModifiers() {
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
    }

    public double getModelOffset() {
        return 0;
    }

    public double getCustomWidth() {
        return 1;
    }

    public double getCustomHeight() {
        return 1;
    }

    public double getCustomShadow() {
        return 1;
    }

    public double getCustomEyeHeight() {
        return 1;
    }

    public Alignment getAlignment() {
        return Alignment.DEFAULT;
    }

    public RaceConfig.Default getDefaultConfig() {
        return new RaceConfig.Default();
    }

    /** Requirements with their weights (summing to 100). */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity entity) {
        return Map.of();
    }

    public enum Difficulty {
        HARD, EXTREME
    }
}

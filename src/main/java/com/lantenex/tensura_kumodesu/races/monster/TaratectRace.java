/*
 * Defines the Taratect race, which is reached from Small Taratect and leads to Great Taratect. It
 * extends SmallTaratectRace but overrides every config getter to read the Taratect section of
 * TaratectConfig, so its size, eye height, shadow and model offset come from that section instead.
 * Evolving into it needs the configured EP. Its default and awakening evolutions are Great
 * Taratect and Arch Taratect, and its alignment is default.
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

public class TaratectRace extends SmallTaratectRace {
    public static final ResourceLocation Taratect = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect");
    protected static final TaratectConfig.Taratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).Taratect;

    /**
     * Before this body runs, the SmallTaratectRace constructor has already called
     * applyDefaultAttributeModifiers and added the same four modifiers, with its getter calls
     * dispatched to the overrides here. This body then repeats those calls with the same
     * DEFAULT_RACE_ID and the same Taratect values.
     */
    public TaratectRace() {
        this.applyDefaultAttributeModifiers();
        // With a configured height of 2.0 the height modifier adds 1.0, and with 0.8 it adds -0.2.
        this.addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, this.getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, this.getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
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

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity entity) {
        // The same single EP requirement as the parent, but the threshold is read from the
        // Taratect section.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Great Taratect is also the sole entry of getNextEvolutions, while the awakening target,
        // Arch Taratect, is not listed there.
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
        // Built as a new mutable list on each call, holding only Great Taratect.
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.GREAT_TARATECT.get());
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

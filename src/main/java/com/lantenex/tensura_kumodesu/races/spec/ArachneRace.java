/*
 * Defines the arachne race on top of the Zana Horowa race, reading its size, shadow, eye height
 * and EP requirement from the Arachne config section. It sits at the end of the evolution tree:
 * Zana Horowa is its only predecessor, it returns no next evolutions, and its default and
 * awakening evolutions are null. It grants a fixed set of seven skills and sets the matching size
 * attributes once in its constructor.
 */
package com.lantenex.tensura_kumodesu.races.spec;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import org.jetbrains.annotations.Nullable;

public class ArachneRace extends ZanaHorowaRace {
    public static final ResourceLocation Arachne = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "arachne");
    /**
     * Hides any CONFIG of the same name in the parent, so the overridden getters read the Arachne
     * section, including when parent constructors call them.
     */
    protected static final TaratectConfig.Arachne CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).Arachne;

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
        // A single EP requirement from this race's config, weighted 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Together with the null awakening evolution and the empty next-evolution list below, this
        // race names no further race anywhere.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // The list comes from List.of and cannot be changed; a call that tries to modify it gets
        // UnsupportedOperationException.
        return List.of(KumodesuRaces.ZANA_HOROWA.get());
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // An empty list that cannot be changed, so no race follows this one.
        return List.of();
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) {
        // Built fresh on each call, in this order: one divine ki release intrinsic skill, five
        // extra skills, then the egg laying skill.
        List<ManasSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        list.add(ExtraSkills.MANA_MANIPULATION.get());
        list.add(ExtraSkills.THOUGHT_ACCELERATION.get());
        list.add(ExtraSkills.SAGE.get());
        list.add(ExtraSkills.CHANT_ANNULMENT.get());
        list.add(ExtraSkills.ULTRASPEED_REGENERATION.get());
        list.add(KumoIntrinsicSkills.EGGLAYING.get());

        return list;
    }

    /**
     * Parent constructors run before this body, and the overridden getters make them read Arachne
     * values too. The modifier amounts are fixed here from the config values read at construction.
     */
    public ArachneRace() {
        applyDefaultAttributeModifiers();
        // The configured scale minus 1 is added to the attribute: a height of 2.0 adds 1.0, and a
        // scale of 1.0 adds nothing.
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
    }
}

/*
 * Defines the Lesser Poison Taratect race, the step between Lesser Taratect and Poison Taratect.
 * It extends LesserTaratectRace and replaces its config, sizes, evolution targets, skills and
 * alignment with its own. Size values come from the LesserPoisonTaratect config section and become
 * attribute modifiers in the constructor, which runs after both ancestor constructors. Default
 * evolution, awakening evolution and the single next evolution all lead to Poison Taratect.
 * Evolving into it needs only the configured EP.
 */
package com.lantenex.tensura_kumodesu.races.poison;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoExtraSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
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

public class LesserPoisonTaratectRace extends LesserTaratectRace {
    /**
     * Resource identifier in the tensura_kumodesu namespace, exposed as a public constant.
     */
    public static final ResourceLocation LesserPoisonTaratect = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "lesser_taratect");

    /**
     * Hides LesserTaratectRace's CONFIG, so the getters here read the LesserPoisonTaratect section
     * rather than the parent's.
     */
    protected static final TaratectConfig.LesserPoisonTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).LesserPoisonTaratect;

    /**
     * Runs after the SmallLesserTaratectRace and LesserTaratectRace constructors. Each value is
     * applied as the configured multiplier minus 1, so a width of 1.2 adds 0.2.
     */
    public LesserPoisonTaratectRace() {
        applyDefaultAttributeModifiers();
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
    }

    public double getModelOffset(){
        // Model offset from this race's config. Neither ancestor in this chain supplies one.
        return CONFIG.getYOffset();
    }
    @Override
    public double getCustomWidth(){
        return CONFIG.getWidth();
    }

    @Override
    public double getCustomHeight(){
        return CONFIG.getHeight();
    }

    @Override
    public double getCustomShadow(){
        return CONFIG.getShadowSize();
    }

    @Override
    public double getCustomEyeHeight(){
        return CONFIG.getEyeHeight();
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity entity) {
        // Weight of 100 on EP alone, with the threshold read from this race's config section.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Default and awakening evolution both go to Poison Taratect, so both paths lead to the
        // same race.
        return KumodesuRaces.POISON_TARATECT.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return KumodesuRaces.POISON_TARATECT.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // Poison Taratect is the only choice offered.
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.POISON_TARATECT.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) {
        // Only deadly poison is returned. The three skills from SmallLesserTaratectRace's list are
        // not included by this override.
        List<ManasSkill> list = new ArrayList<>();
        list.add(KumoExtraSkills.DEADLYPOISON.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        // Set to HOLY, replacing the DEFAULT alignment inherited from LesserTaratectRace.
        return Alignment.HOLY;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
}

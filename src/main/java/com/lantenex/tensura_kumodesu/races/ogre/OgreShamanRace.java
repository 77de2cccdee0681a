/*
 * Defines the ogre shaman, the high ogre's second branch. It extends HighOgreRace directly, so it
 * inherits the constructor and the per-tick dimension refresh but nothing from the general. Each
 * sizing getter and the EP requirement read the shaman's own section. It has no further evolution
 * and gets mana manipulation as its intrinsic skill.
 */
package com.lantenex.tensura_kumodesu.races.ogre;

import com.lantenex.tensura_kumodesu.config.race.OgreConfig;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * The high ogre's other branch: a final race with no further evolution.
 */
public class OgreShamanRace extends HighOgreRace {
    public static final ResourceLocation OgreShaman = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "ogre_shaman");
    /**
     * Hides the parent's CONFIG; the overridden getters make the inherited constructor read this
     * section.
     */
    protected static final OgreConfig.OgreShaman CONFIG = ConfigRegistry.getConfig(OgreConfig.class).OgreShaman;

    @Override
    public double getModelOffset() {
        // As in its siblings, each getter is replaced so the inherited constructor builds
        // modifiers from the shaman's numbers.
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
        // The EP requirement is read from the shaman's section.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Null here, together with the null awakening and the empty next list, makes this a
        // terminal race.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // The high ogre is the only earlier stage listed.
        return List.of(KumodesuRaces.HIGH_OGRE.get());
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of();
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.DEFAULT;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        // The defaults come from the shaman's section.
        return CONFIG;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) {
        // A fresh list is built on each call, holding mana manipulation alone.
        List<ManasSkill> list = new ArrayList<>();
        list.add(ExtraSkills.MANA_MANIPULATION.get());
        return list;
    }
}

/*
 * Defines a final race in the ogre line that reads all of its sizes from its own
 * OgreConfig.WrathOni section. The five size getters and getDefaultConfig all return values from
 * that one static CONFIG object. Evolution reaches this race only from OGRE_GENERAL, and only once
 * the entity meets the configured EP requirement. Both evolution getters return null and the
 * next-evolution list is empty, so the line ends here. getIntrinsicSkills builds a new list on
 * every call.
 */
package com.lantenex.tensura_kumodesu.races.ogre;

import com.lantenex.tensura_kumodesu.config.race.OgreConfig;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * An oni awakened from an ogre general: a final race that holds the Taboo skill.
 */
public class WrathOniRace extends OgreGeneralRace {
    /**
     * Public id of this race in the tensura_kumodesu namespace.
     */
    public static final ResourceLocation WrathOni = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "wrath_oni");
    /**
     * Hides the parent's CONFIG; the overridden getters make the inherited constructor read this
     * section.
     */
    protected static final OgreConfig.WrathOni CONFIG = ConfigRegistry.getConfig(OgreConfig.class).WrathOni;

    @Override
    public double getModelOffset() {
        // A static field is bound by the class that names it, so the parent's code would still
        // read the parent's CONFIG. Overrides like this one, and the four below, are what route
        // the reads to this section.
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
        // Map.of returns an immutable map with one entry: reaching CONFIG.epRequirement EP, mapped
        // to the value 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Null means there is no default evolution, and getNextEvolutions below is empty, so no
        // race follows this one.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // OGRE_GENERAL is the only race listed as leading here. Its registry supplier is resolved
        // on each call.
        return List.of(KumodesuRaces.OGRE_GENERAL.get());
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of();
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        // This is the same WrathOni section the size getters read, so the defaults and the sizes
        // cannot disagree.
        return CONFIG;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) {
        // A new mutable list on each call, so a caller that adds to it never changes the list
        // another caller gets. The order is DIVINE_KI_RELEASE, then TABOO.
        List<ManasSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        list.add(KumoIntrinsicSkills.TABOO.get());
        return list;
    }
}

/*
 * Defines the high ogre race, with its size, shadow, eye height, model offset and EP evolution
 * cost read from its config section. It lists the ogre general as the default evolution and the
 * shaman as another branch. The constructor turns the overridable size getters into attribute
 * modifiers. Because a subclass's static CONFIG is set when that class is initialised, before any
 * instance is built, an overriding getter already reads the subclass's section when this
 * constructor calls it. onTick refreshes the entity's dimensions every tick.
 */
package com.lantenex.tensura_kumodesu.races.ogre;

import com.lantenex.tensura_kumodesu.config.race.OgreConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import org.jetbrains.annotations.Nullable;

/**
 * Root of the ogre line. Its subclasses only override the config-backed getters, so this
 * constructor adds their sizes from their own sections.
 */
public class HighOgreRace extends DefaultRace {
    public static final ResourceLocation HighOgre = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "high_ogre");
    /**
     * The high ogre section is fetched once, when the class is initialised.
     */
    protected static final OgreConfig.HighOgre CONFIG = ConfigRegistry.getConfig(OgreConfig.class).HighOgre;

    public HighOgreRace() {
        super(Difficulty.HARD);
        // Adds (value - 1) for width and height, then eye height and shadow, so 1 is neutral.
        this.applyDefaultAttributeModifiers();
        // This uses the same offset-from-1 rule, so an eye height of 1.5 adds 0.5 and 1 adds
        // nothing. Because the call is virtual, a subclass's value is used here.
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
        // The map has a single entry: an EP requirement taken from this section, paired with 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // The general is the default next step, and it is also the first entry in the list of next
        // evolutions.
        return KumodesuRaces.OGRE_GENERAL.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // The high ogre has no awakening path.
        return null;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // The ogre it comes from is Tensura's, not this mod's, so nothing is listed.
        return List.of();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // A new mutable list is built on each call, with the general first and then the shaman.
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.OGRE_GENERAL.get());
        list.add(KumodesuRaces.OGRE_SHAMAN.get());
        return list;
    }

    @Override
    public void onTick(ManasRaceInstance instance, LivingEntity living) {
        super.onTick(instance, living);
        // The dimensions are recomputed after the parent's tick so that size changes take effect
        // on the entity's bounding box.
        living.refreshDimensions();
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.DEFAULT;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        // The race-wide defaults come from the high ogre section, which subclasses replace with
        // their own.
        return CONFIG;
    }
}

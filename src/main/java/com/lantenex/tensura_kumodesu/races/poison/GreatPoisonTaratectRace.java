/*
 * Defines the Great Poison Taratect race, a last stage that extends PoisonTaratectRace. It takes
 * its size, model offset and EP threshold from its own static config section. The constructor
 * applies the size values as attribute modifiers. It has no further evolutions. The only evolution
 * requirement is EP, carrying the full weight of 100. It is aligned HOLY and grants three
 * intrinsic skills.
 */
package com.lantenex.tensura_kumodesu.races.poison;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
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

public class GreatPoisonTaratectRace extends PoisonTaratectRace {
    /**
     * Resource identifier in the tensura_kumodesu namespace, exposed as a public constant.
     */
    public static final ResourceLocation GreatPoisonTaratect = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "great_poison_taratect");

    /**
     * Hides the parent's CONFIG, so each getter and getDefaultConfig here reads the
     * GreatPoisonTaratect section. It is loaded once when the class initialises.
     */
    protected static final TaratectConfig.GreatPoisonTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).GreatPoisonTaratect;

    /**
     * Runs after the PoisonTaratectRace constructor. Each modifier adds the configured multiplier
     * minus 1, so a height of 2.0 adds 1.0.
     */
    public GreatPoisonTaratectRace() {
        applyDefaultAttributeModifiers();
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
    }

    @Override
    public double getModelOffset(){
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
        // EP is the only requirement, so reaching the configured EP threshold gives the full 100
        // weight.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Null here and from getAwakeningEvolution, plus the empty list from getNextEvolutions,
        // end the chain at this race.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of();
    }

    @Override
    public Alignment getAlignment() {
        // Set to HOLY, unlike the CHAOS alignment used by Orthocadinaht.
        return Alignment.HOLY;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) {
        // Built fresh on each call. It holds a divine ki release skill from the base mod,
        // regeneration, and this mod's fatal spider poison.
        List<ManasSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        list.add(ExtraSkills.ULTRASPEED_REGENERATION.get());
        list.add(KumoIntrinsicSkills.FATALSPIDERPOISON.get());
        return list;
    }
}

/*
 * Defines the Queen Taratect race as the end of an evolution chain. It is reached from the Arch
 * Taratect or Ede Saine races, lists no next evolution, and returns null for both its default and
 * awakening evolution. Its size, range, eye-height, shadow and model-offset values are read from
 * the QueenTaratect section of TaratectConfig, and the constructor turns them into attribute
 * modifiers. The race also gives a holy alignment, a single EP requirement for evolving into it,
 * and five intrinsic skills.
 */
package com.lantenex.tensura_kumodesu.races.monster;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoExtraSkills;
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
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.jetbrains.annotations.Nullable;

public class QueenTaratectRace extends ArchTaratectRace {
    public static final ResourceLocation QueenTaratect = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "queen_taratect");
    /**
     * Re-declaring a static CONFIG hides any same-named static field in a superclass rather than
     * overriding it, so a getter inherited unchanged would keep reading the parent's section. That
     * is why each getter below is overridden to read this class's section.
     */
    protected static final TaratectConfig.QueenTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).QueenTaratect;

    /**
     * CONFIG is static, so it is initialized before any instance is built. The getters called here
     * resolve to the overrides below. Every modifier is registered after
     * applyDefaultAttributeModifiers, and all of them share DEFAULT_RACE_ID.
     */
    public QueenTaratectRace() {
        this.applyDefaultAttributeModifiers();
        // Each modifier adds the configured value minus one with ADD_VALUE. A configured width of
        // 1.5 adds 0.5, and a configured 1 adds nothing, so on an attribute whose base is 1 the
        // result equals the configured value.
        this.addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, this.getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, this.getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(Attributes.ENTITY_INTERACTION_RANGE, DEFAULT_RACE_ID, this.getEntityRange() - 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(Attributes.BLOCK_INTERACTION_RANGE, DEFAULT_RACE_ID, this.getBlockRange() - 1, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(Attributes.STEP_HEIGHT, DEFAULT_RACE_ID, this.getStepHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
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
    public double getEntityRange() {
        return CONFIG.getEntityRange();
    }

    @Override
    public double getBlockRange() {
        return CONFIG.getBlockRange();
    }

    @Override
    public double getStepHeight() {
        return CONFIG.getStepHeight();
    }

    @Override
    public double getCustomEyeHeight() {
        return CONFIG.getEyeHeight();
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity entity) {
        // The only requirement is the EP threshold from config, paired with 100F. Map.of gives an
        // immutable single-entry map.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Null here and in getAwakeningEvolution, together with the empty getNextEvolutions list,
        // leave this race with no onward evolution.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // A new mutable list is built on every call, holding the two races this one can be reached
        // from.
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.ARCH_TARATECT.get());
        list.add(KumodesuRaces.EDE_SAINE.get());
        return list;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of();
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) {
        // Five skills, rebuilt into a new list on every call, mixing skills from the base Tensura
        // registries with this mod's own Egglaying and Deadlypoison.
        List<ManasSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        list.add(ExtraSkills.MANA_MANIPULATION.get());
        list.add(ExtraSkills.ULTRASPEED_REGENERATION.get());
        list.add(KumoIntrinsicSkills.EGGLAYING.get());
        list.add(KumoExtraSkills.DEADLYPOISON.get());
        return list;
    }
}

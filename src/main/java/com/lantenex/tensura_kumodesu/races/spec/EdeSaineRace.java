/*
 * Defines the Ede Saine race on top of Zoa Ele, reading its size, shadow, eye height and EP
 * requirement from the EdeSaine config section. Its next evolutions depend on the entity's skills.
 * It is checked against the seven sin unique skills, and owning any one of them adds Zana Horowa
 * before Queen Taratect, which is always offered. Zoa Ele is its only predecessor, its default and
 * awakening evolutions are null, and the constructor turns the configured sizes into attribute
 * modifiers.
 */
package com.lantenex.tensura_kumodesu.races.spec;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import org.jetbrains.annotations.Nullable;

public class EdeSaineRace extends ZoaEleRace {
    public static final ResourceLocation EdeSaine = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "ede_saine");
    /**
     * Hides the parent's CONFIG of the same name, so the getters read the EdeSaine section.
     */
    protected static final TaratectConfig.EdeSaine CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).EdeSaine;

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
        // With no default or awakening evolution, the only named targets are those built in
        // getNextEvolutions.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(KumodesuRaces.ZOA_ELE.get());
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // Each skill is looked up in the skill registry by id on every call.
        // Objects.requireNonNull throws NullPointerException if any of the seven is not
        // registered, so the method fails rather than skipping that skill.
        List<ManasSkill> sins = List.of(
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.PRIDE.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.GREED.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.ENVY.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.LUST.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.WRATH.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.SLOTH.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.GLUTTONY.getId()))
        );

        List<ManasRace> list = new ArrayList<>();
        // anyMatch stops at the first sin skill the entity has. An entity with only Greed gets
        // Zana Horowa then Queen Taratect, and one with none gets only Queen Taratect.
        if (sins.stream().anyMatch(skill -> SkillUtils.hasSkill(entity, skill))) {
            list.add(KumodesuRaces.ZANA_HOROWA.get());
        }
        // Added after the conditional entry, so Queen Taratect is always present and always last.
        list.add(KumodesuRaces.QUEEN_TARATECT.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    /**
     * Parent constructors run first, and because the getters are overridden they already read
     * EdeSaine values. The modifier amounts are computed once here from the values read at
     * construction.
     */
    public EdeSaineRace() {
        applyDefaultAttributeModifiers();
        // The configured scale minus 1 is added: an eye height of 0.8 adds -0.2, and 1.0 adds
        // nothing.
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
    }
}

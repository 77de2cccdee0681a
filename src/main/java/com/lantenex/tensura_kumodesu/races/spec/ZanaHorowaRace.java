/*
 * Defines a spider race that evolves from ZoaEleRace and leads only to Arachne. It reuses the
 * parent's way of building the race but reads every size value from its own ZanaHorowa config
 * section. Evolving into it needs the configured EP and at least one of the seven sin unique
 * skills, and the two requirements are weighted equally. It grants Infinite Regeneration as its
 * only intrinsic skill and offers no default or awakening evolution.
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
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import org.jetbrains.annotations.Nullable;

public class ZanaHorowaRace extends ZoaEleRace {
    public static final ResourceLocation ZanaHorowa = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu","zana_horowa");
    /**
     * This field hides the parent's CONFIG rather than replacing it. Static fields bind by
     * declared class, so each inherited getter would still read the ZoaEle section, which is why
     * the size getters below are overridden. getModelOffset is not overridden, so this race uses
     * the ZoaEle Y offset.
     */
    protected static final TaratectConfig.ZanaHorowa CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).ZanaHorowa;

    public ZanaHorowaRace() {
        // ZoaEleRace's constructor has already run and added the same four modifiers. It called
        // these overridden getters, so both passes compute from this race's config. Each modifier
        // is the configured value minus 1; for example, a configured height of 2.5 adds 1.5.
        applyDefaultAttributeModifiers();
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, this.getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, this.getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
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
        // The list is rebuilt on each call. requireNonNull throws NullPointerException if any of
        // the seven sins is missing from the skill registry.
        List<ManasSkill> sins = List.of(
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.PRIDE.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.GREED.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.ENVY.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.LUST.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.WRATH.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.SLOTH.getId())),
                Objects.requireNonNull(SkillAPI.getSkillRegistry().get(UniqueSkills.GLUTTONY.getId()))
        );
        EvolutionRequirement sinRequirement = new EvolutionRequirement() {
            @Override
            public float getProgress(ManasRaceInstance instance, LivingEntity entity) {
                // Progress is all-or-nothing: owning any single sin gives 1 and owning none gives
                // 0, so this requirement never reports partial progress.
                return sins.stream().anyMatch(skill-> SkillUtils.hasSkill(entity,skill)) ? 1 : 0;
            }

            @Override
            public Component getRequirementComponent(ManasRaceInstance instance, LivingEntity entity) {
                return Component.translatable("tensura.evolution_menu.acquire_requirement", Component.translatable("tensura_kumodesu.ui.any_sin_requirement"));
            }
        };

        // The EP requirement and the sin requirement carry 50 each, which totals the same 100 that
        // ZoaEleRace gives its lone EP requirement. The returned map is immutable.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50.0F,
                sinRequirement, 50.0F
        );
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Returning null here and in getAwakeningEvolution overrides the parent's Great Taratect
        // and Arch Taratect choices, so this race offers neither path.
        return null;
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(KumodesuRaces.ZOA_ELE.get());
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.ARACHNE.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) {
        // This list replaces the parent's list rather than extending it, so Self Regeneration and
        // Deadly Spider Poison are not included.
        List<ManasSkill> list = new ArrayList<>();
        list.add(ExtraSkills.INFINITE_REGENERATION.get());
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
}

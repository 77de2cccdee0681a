/*
 * Defines a spider race that evolves from Small Taratect and sizes the entity from the ZoaEle
 * config section. The constructor turns each configured dimension into an additive attribute
 * modifier through the overridden getters. Evolving into this race needs only the configured EP.
 * From here, Great Taratect and Ede Saine are always offered, and Orthocadinaht is added when the
 * entity has a lord-level spirit of any element. The default path leads to Great Taratect and the
 * awakening path to Arch Taratect.
 */
package com.lantenex.tensura_kumodesu.races.spec;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.races.monster.SmallTaratectRace;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.spirit.ISpiritWielder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import org.jetbrains.annotations.Nullable;

public class ZoaEleRace extends SmallTaratectRace {
    public static final ResourceLocation ZoaEle = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu","zoa_ele");
    /**
     * The constructor's modifiers capture the values read when the race is built. Later calls to
     * the getters read CONFIG again.
     */
    protected static final TaratectConfig.ZoaEle CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).ZoaEle;

    public ZoaEleRace() {
        // The getters are virtual, so a subclass such as ZanaHorowaRace gets its own config values
        // here even while this constructor runs. Subtracting 1 turns a multiplier into an offset;
        // for example, a width of 0.8 adds -0.2.
        applyDefaultAttributeModifiers();
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, this.getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, this.getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, this.getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
    }

    @Override
    public double getModelOffset() {
        // The constructor does not turn this value into a modifier; it is exposed only through
        // this getter.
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
        // A single EP requirement carries the full weight of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return KumodesuRaces.GREAT_TARATECT.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return KumodesuRaces.ARCH_TARATECT.get();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of(KumodesuRaces.SMALL_TARATECT.get());
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // A fresh mutable list is built on each call, so a conditional entry added for one entity
        // never carries over to another.
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.GREAT_TARATECT.get());
        list.add(KumodesuRaces.EDE_SAINE.get());
        ISpiritWielder spirit = TensuraStorages.getSpiritFrom(entity);
        // Every element's spirit level is checked. The break adds Orthocadinaht at most once, so
        // two lord-level elements still add a single entry.
        for (Element element : Element.values()){
            if(spirit.getSpiritLevel(element) == SpiritualMagic.SpiritLevel.LORD) {
                list.add(KumodesuRaces.ORTHOCADINAHT.get());
                break;
            }
        }

        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) {
        // Both intrinsic skills are listed anew on each call. ZanaHorowaRace replaces this list
        // entirely.
        List<ManasSkill> list = new ArrayList<>();
        list.add(CommonSkills.SELF_REGENERATION.get());
        list.add(KumoIntrinsicSkills.DEADLYSPIDERPOISON.get());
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

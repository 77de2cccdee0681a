/*
 * Defines the poison taratect race as a subclass of the small poison taratect race. It uses its
 * own config section for model size, shadow, eye height and the EP needed to evolve into it. Its
 * evolution choices always include the great poison taratect, and they add Orthocadinaht when the
 * entity's spirit storage shows Lord level in an element. Default and awakening evolutions are
 * both null, and the constructor turns the configured sizes into attribute modifiers.
 */
package com.lantenex.tensura_kumodesu.races.poison;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.races.spec.SmallPoisonTaratectRace;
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

public class PoisonTaratectRace extends SmallPoisonTaratectRace {
    public static final ResourceLocation PoisonTaratect = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "poison_taratect");
    /**
     * This static field hides the parent's CONFIG of the same name, so every getter here reads the
     * PoisonTaratect section. That includes the inherited calls that dispatch to these getters.
     * The section is loaded once, when the class initialises.
     */
    protected static final TaratectConfig.PoisonTaratect CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).PoisonTaratect;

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
        // A single EP requirement taken from this race's config, weighted 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Null here overrides the parent's Great Taratect default, and the awakening override
        // below does the same for Arch Taratect.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.GREAT_POISON_TARATECT.get());

        ISpiritWielder spirit = TensuraStorages.getSpiritFrom(entity);

        // Checks every element and adds Orthocadinaht once for each element at Lord level, so two
        // Lord elements put it in the list twice. With no Lord element, the list holds only the
        // great poison taratect.
        for (Element element : Element.values()) {
            if(spirit.getSpiritLevel(element) == SpiritualMagic.SpiritLevel.LORD)
                list.add(KumodesuRaces.ORTHOCADINAHT.get());
        }

        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) {
        List<ManasSkill> list = new ArrayList<>();
        // Builds a fresh list on each call that holds only the deadly spider poison skill, so
        // adding to it does not affect other calls.
        list.add(KumoIntrinsicSkills.DEADLYSPIDERPOISON.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    /**
     * The parent constructor runs first and makes the same modifier calls with the same id.
     * Because the getters are overridden, those calls already read this class's config.
     */
    public PoisonTaratectRace(){
        applyDefaultAttributeModifiers();
        // Subtracting 1 turns the configured scale into an additive offset: a width of 1.5 adds
        // 0.5 and 1.0 adds nothing, so an attribute starting at 1 ends at the configured value.
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
    }
}

/*
 * Defines the Orthocadinaht race, a final evolution stage in the poison taratect line. The
 * constructor turns the configured size values into attribute modifiers, and the getters read
 * those same values from one static config. This race has no default, awakening or next evolution,
 * so the chain ends here. It is reached from Zoa Ele or Poison Taratect. Evolving into it needs
 * two things, each weighted at half: an EP threshold from the config, and a spirit of any element
 * at lord level.
 */
package com.lantenex.tensura_kumodesu.races.other;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.races.poison.PoisonTaratectRace;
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
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.spirit.ISpiritWielder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class OrthocadinahtRace extends PoisonTaratectRace {
    /**
     * Resource identifier in the tensura_kumodesu namespace, exposed as a public constant.
     */
    public static final ResourceLocation Orthocadinaht = ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "orthocadinaht");

    /**
     * Read once when the class loads and shared by every getter and by getDefaultConfig. It hides
     * any CONFIG field of the same name in PoisonTaratectRace, so the getters here always read the
     * Orthocadinaht section.
     */
    protected static final TaratectConfig.Orthocadinaht CONFIG = ConfigRegistry.getConfig(TaratectConfig.class).Orthocadinaht;

    /**
     * Runs after the PoisonTaratectRace constructor. Each config value is a multiplier where 1
     * means unchanged, so 1 is subtracted before adding it. A configured width of 1.5 adds 0.5,
     * and a width of 1.0 adds 0.
     */
    public OrthocadinahtRace() {
        applyDefaultAttributeModifiers();
        addAttributeModifier(TensuraAttributes.WIDTH_MULTIPLIER, DEFAULT_RACE_ID, getCustomWidth() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(TensuraAttributes.HEIGHT_MULTIPLIER, DEFAULT_RACE_ID, getCustomHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.EYE_HEIGHT, DEFAULT_RACE_ID, getCustomEyeHeight() - 1, AttributeModifier.Operation.ADD_VALUE);
        addAttributeModifier(KumodesuAttributes.SHADOW_SIZE, DEFAULT_RACE_ID, getCustomShadow() - 1, AttributeModifier.Operation.ADD_VALUE);
    }

    @Override
    public double getModelOffset(){
        // Vertical model offset taken straight from the config, with no scaling.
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
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        // Returning null here, null from getAwakeningEvolution and an empty list from
        // getNextEvolutions leaves nothing to evolve into.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        // The two races this one can be reached from, listed in this order and built fresh on each
        // call.
        List<ManasRace> list = new ArrayList<>();
        list.add(KumodesuRaces.ZOA_ELE.get());
        list.add(KumodesuRaces.POISON_TARATECT.get());
        return list;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of();
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.CHAOS;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) {
        // A new mutable list on every call. It has one skill from this mod's intrinsic registry
        // and four extra skills from the base mod.
        List<ManasSkill> list = new ArrayList<>();
        list.add(KumoIntrinsicSkills.DIVINEMAGICRELEASE.get());
        list.add(ExtraSkills.MANA_MANIPULATION.get());
        list.add(ExtraSkills.THOUGHT_ACCELERATION.get());
        list.add(ExtraSkills.SAGE.get());
        list.add(ExtraSkills.CHANT_ANNULMENT.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, LivingEntity entity) {
        // Fulfilled once the player has a spirit of any element at lord level
        EvolutionRequirement spiritRequirement = new EvolutionRequirement() {
            @Override
            public float getProgress(ManasRaceInstance manasRaceInstance, LivingEntity livingEntity) {
                // Non-players never meet this requirement and get 0. For a player, the loop checks
                // every Element and returns 1 at the first one whose spirit level is LORD.
                // Progress is therefore all or nothing, never a fraction.
                if (livingEntity instanceof Player player){
                    ISpiritWielder spirit = TensuraStorages.getSpiritFrom(player);
                    for (Element element : Element.values()){
                        if(spirit.getSpiritLevel(element) == SpiritualMagic.SpiritLevel.LORD) return 1;
                    }
                }
                return 0;
            }
            @Override
            public Component getRequirementComponent(ManasRaceInstance instance, LivingEntity living) {
                // The lord requirement text is nested inside the generic acquire-requirement
                // message, so the menu shows it in the base mod's wording.
                return Component.translatable("tensura.evolution_menu.acquire_requirement", Component.translatable("tensura_kumodesu.ui.lord_requirement"));
            }
        };
        // The EP threshold and the spirit requirement each carry 50, for a total of 100. That
        // matches the single weight of 100 used by races with only an EP requirement.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                spiritRequirement, 50f
        );
    }
}

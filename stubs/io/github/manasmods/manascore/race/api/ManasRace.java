// Stand-in for ManasCore's race: attribute modifiers given to its holder, hooks, evolutions and intrinsic skills.
package io.github.manasmods.manascore.race.api;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import org.jetbrains.annotations.Nullable;

public class ManasRace {
    /** Per attribute, modifiers by id: adding one with an id already used replaces it. */
    private final Map<Holder<Attribute>, Map<ResourceLocation, AttributeModifier>> attributeModifiers = new LinkedHashMap<>();

    public void addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.computeIfAbsent(attribute, a -> new LinkedHashMap<>()).put(id, new AttributeModifier(id, amount, operation));
    }

    public Map<Holder<Attribute>, Map<ResourceLocation, AttributeModifier>> getAttributeModifiers() {
        return attributeModifiers;
    }

    public void addAttributeModifiers(ManasRaceInstance instance, LivingEntity entity) {
        attributeModifiers.forEach((attribute, modifiers) -> {
            AttributeInstance attributeInstance = entity.getAttribute(attribute);
            if (attributeInstance == null) return;
            for (AttributeModifier modifier : modifiers.values()) attributeInstance.addOrReplacePermanentModifier(modifier);
        });
    }

    public void removeAttributeModifiers(ManasRaceInstance instance, LivingEntity entity) {
        attributeModifiers.forEach((attribute, modifiers) -> {
            AttributeInstance attributeInstance = entity.getAttribute(attribute);
            if (attributeInstance == null) return;
            for (ResourceLocation id : modifiers.keySet()) attributeInstance.removeModifier(id);
        });
    }

    public ManasRaceInstance createDefaultInstance() {
        return new ManasRaceInstance(this);
    }

    @Nullable
    public ResourceLocation getRegistryName() {
        return RaceAPI.getRaceRegistry().getKey(this);
    }

    public void onTick(ManasRaceInstance instance, LivingEntity living) {
    }

    /** The holder is about to be hurt; the amount may be changed, false cancels the hit. */
    public boolean onHurt(ManasRaceInstance instance, LivingEntity owner, DamageSource source, Changeable<Float> amount) {
        return true;
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) {
        return List.of();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of();
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, LivingEntity entity) {
        return List.of();
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, LivingEntity entity) {
        return null;
    }
}

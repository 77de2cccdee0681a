// Stand-in for ManasCore's per-entity skill storage: learned skill instances, toggling, ticking and damage hooks.
package io.github.manasmods.manascore.skill.impl;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class SkillStorage extends Storage {
    private static final StorageKey<SkillStorage> KEY =
            new StorageKey<>(ResourceLocation.fromNamespaceAndPath("manascore", "skills"), SkillStorage::new);
    private final LivingEntity owner;
    /**
     * The skills live only in this map; ManasCore's storage also saves and loads them with the
     * entity's data, which this stub never does.
     */
    private final Map<ManasSkill, ManasSkillInstance> skills = new LinkedHashMap<>();

    public SkillStorage(LivingEntity owner) {
        this.owner = owner;
    }

    public static StorageKey<SkillStorage> getKey() {
        return KEY;
    }

    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) {
        return Optional.ofNullable(skills.get(skill));
    }

    /** False when the skill is already learned. */
    public boolean learnSkill(ManasSkill skill) {
        return skills.putIfAbsent(skill, skill.createDefaultInstance()) == null;
    }

    /** Switches a learned skill on or off, running onToggleOn/onToggleOff; false when unlearned, not toggleable or unchanged. */
    public boolean setToggled(ManasSkill skill, boolean toggled) {
        ManasSkillInstance instance = skills.get(skill);
        if (instance == null || instance.isToggled() == toggled) return false;
        if (toggled && !skill.canBeToggled(instance, owner)) return false;
        instance.setToggled(toggled);
        if (toggled) skill.onToggleOn(instance, owner);
        else skill.onToggleOff(instance, owner);
        return true;
    }

    @Override
    public void tick(LivingEntity owner) {
        for (ManasSkillInstance instance : new ArrayList<>(skills.values())) {
            if (instance.getSkill().canTick(instance, owner)) instance.getSkill().onTick(instance, owner);
        }
    }

    @Override
    public boolean onDamageEntity(LivingEntity owner, LivingEntity target, DamageSource source, Changeable<Float> amount) {
        for (ManasSkillInstance instance : new ArrayList<>(skills.values())) {
            if (!instance.getSkill().onDamageEntity(instance, owner, target, source, amount)) return false;
        }
        return true;
    }

    @Override
    public void onTakenDamage(LivingEntity owner, DamageSource source, float amount) {
        for (ManasSkillInstance instance : new ArrayList<>(skills.values())) {
            instance.getSkill().onTakenDamage(instance, owner, source, amount);
        }
    }
}

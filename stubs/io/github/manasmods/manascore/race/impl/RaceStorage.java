// Stand-in for ManasCore's per-entity race storage: the entity's race, its attribute modifiers and hooks.
package io.github.manasmods.manascore.race.impl;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.Optional;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public class RaceStorage extends Storage implements Races {
    private static final StorageKey<RaceStorage> KEY =
            new StorageKey<>(ResourceLocation.fromNamespaceAndPath("manascore", "race"), RaceStorage::new);
    private final LivingEntity owner;
    @Nullable
    private ManasRaceInstance race;
    @Nullable
    private TickingRace heldAbility;

    public RaceStorage(LivingEntity owner) {
        this.owner = owner;
    }

    public static StorageKey<RaceStorage> getKey() {
        return KEY;
    }

    @Override
    public Optional<ManasRaceInstance> getRace() {
        return Optional.ofNullable(race);
    }

    @Override
    public boolean setRace(ManasRaceInstance instance, boolean evolution, boolean teleportToSpawn, @Nullable MutableComponent component) {
        if (race != null) race.getRace().removeAttributeModifiers(race, owner);
        heldAbility = null;
        race = instance;
        ManasRace newRace = instance.getRace();
        newRace.addAttributeModifiers(instance, owner);
        for (ManasSkill skill : newRace.getIntrinsicSkills(instance, owner)) {
            SkillAPI.getSkillsFrom(owner).learnSkill(skill);
        }
        return true;
    }

    @Override
    public boolean startHeldAbility() {
        if (race == null) return false;
        heldAbility = new TickingRace();
        return true;
    }

    @Override
    public boolean releaseHeldAbility() {
        boolean held = heldAbility != null;
        heldAbility = null;
        return held;
    }

    @Override
    @Nullable
    public TickingRace getHeldAbility() {
        return heldAbility;
    }

    /** Nothing is synced to clients here. */
    @Override
    public void markDirty() {
    }

    @Override
    public void tick(LivingEntity owner) {
        if (race != null) race.getRace().onTick(race, owner);
    }

    @Override
    public boolean onHurt(LivingEntity owner, DamageSource source, Changeable<Float> amount) {
        return race == null || race.getRace().onHurt(race, owner, source, amount);
    }
}

// Stand-in for ManasCore's per-entity storage: data on a living entity, with hooks the game stand-in calls.
package io.github.manasmods.manascore.storage.api;

import io.github.manasmods.manascore.network.api.util.Changeable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public abstract class Storage {
    /** Every tick of the owner. */
    public void tick(LivingEntity owner) {
    }

    /** The owner's attack is about to hurt target; false cancels the hit. */
    public boolean onDamageEntity(LivingEntity owner, LivingEntity target, DamageSource source, Changeable<Float> amount) {
        return true;
    }

    /** The owner is about to be hurt; the amount may be changed, false cancels the hit. */
    public boolean onHurt(LivingEntity owner, DamageSource source, Changeable<Float> amount) {
        return true;
    }

    /** The owner has been hurt; its health is already reduced by amount. */
    public void onTakenDamage(LivingEntity owner, DamageSource source, float amount) {
    }
}

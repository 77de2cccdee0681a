// Stand-in for SmartBrainLib's TargetOrRetaliate: the nearest sensed entity its predicate accepts, else the last attacker, becomes the attack target.
package net.tslat.smartbrainlib.api.core.behaviour.custom.target;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/**
 * Sets the attack target to the nearest sensed entity that is alive and passes the predicate, or
 * else to the last attacker if it is alive; with neither, it returns false.
 */
public class TargetOrRetaliate<E extends Mob> extends ExtendedBehaviour<E> {
    protected Predicate<LivingEntity> attackablePredicate = LivingEntity::isAlive;

    public TargetOrRetaliate<E> attackablePredicate(Predicate<LivingEntity> predicate) {
        this.attackablePredicate = predicate;
        return this;
    }

    @Override
    public boolean run(E owner, SmartBrain<?> brain) {
        LivingEntity target = brain.nearbyEntities.stream()
                .filter(entity -> entity.isAlive() && attackablePredicate.test(entity)).findFirst().orElse(null);
        if (target == null && brain.hurtBy != null && brain.hurtBy.isAlive()) target = brain.hurtBy;
        if (target == null) return false;
        owner.setTarget(target);
        return true;
    }
}

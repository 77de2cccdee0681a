// Stand-in for SmartBrainLib's InvalidateAttackTarget: drops an attack target that is dead.
package net.tslat.smartbrainlib.api.core.behaviour.custom.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/**
 * Clears the attack target when it is dead and returns true; a missing or living target is left
 * alone and returns false.
 */
public class InvalidateAttackTarget<E extends Mob> extends ExtendedBehaviour<E> {
    @Override
    public boolean run(E owner, SmartBrain<?> brain) {
        LivingEntity target = owner.getTarget();
        if (target == null || target.isAlive()) return false;
        owner.setTarget(null);
        return true;
    }
}

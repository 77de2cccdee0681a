// Stand-in for SmartBrainLib's AnimatableMeleeAttack: hits the attack target once it is in reach, then waits its delay.
package net.tslat.smartbrainlib.api.core.behaviour.custom.attack;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class AnimatableMeleeAttack<E extends Mob> extends ExtendedBehaviour<E> {
    private final int delayTicks;
    private int wait;

    public AnimatableMeleeAttack(int delayTicks) {
        this.delayTicks = delayTicks;
    }

    /** In reach when the squared distance is at most (twice the owner's width)² plus the target's width. */
    private static boolean isInReach(Mob owner, LivingEntity target) {
        double reach = owner.getBbWidth() * 2;
        return owner.distanceToSqr(target) <= reach * reach + target.getBbWidth();
    }

    @Override
    public boolean run(E owner, SmartBrain<?> brain) {
        LivingEntity target = owner.getTarget();
        if (wait > 0) wait--;
        if (target == null || wait > 0 || !isInReach(owner, target)) return false;
        // Hits at once then waits; SmartBrainLib delays the hit itself.
        wait = delayTicks;
        owner.doHurtTarget(target);
        return true;
    }
}

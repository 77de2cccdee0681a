// Stand-in for SmartBrainLib's LookAtTarget: turns the owner's head toward its look target.
package net.tslat.smartbrainlib.api.core.behaviour.custom.look;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/**
 * Turns the owner toward its look target. This stub sets only the head yaw, at once, from X and Z,
 * instead of using the look control.
 */
public class LookAtTarget<E extends LivingEntity> extends ExtendedBehaviour<E> {
    @Override
    public boolean run(E owner, SmartBrain<?> brain) {
        if (brain.lookTarget == null) return false;
        owner.setYHeadRot((float) Math.toDegrees(Math.atan2(brain.lookTarget.getZ() - owner.getZ(), brain.lookTarget.getX() - owner.getX())) - 90F);
        return true;
    }
}

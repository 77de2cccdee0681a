// Stand-in for SmartBrainLib's MoveToWalkTarget: would path to the walk target; the stand-in has no pathfinding.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class MoveToWalkTarget<E extends LivingEntity> extends ExtendedBehaviour<E> {
    @Override
    public boolean run(E owner, SmartBrain<?> brain) {
        return false;
    }
}

// Stand-in for SmartBrainLib's SetRandomWalkTarget: holds its settings; no pathfinding here.
package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SetRandomWalkTarget<E extends LivingEntity> extends ExtendedBehaviour<E> {
    @Override
    public boolean run(E owner, SmartBrain<?> brain) {
        return true;
    }
}

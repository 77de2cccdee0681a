// Stand-in for SmartBrainLib's Idle: does nothing for its run time.
package net.tslat.smartbrainlib.api.core.behaviour.custom.misc;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class Idle<E extends LivingEntity> extends ExtendedBehaviour<E> {
    @Override
    public boolean run(E owner, SmartBrain<?> brain) {
        return true;
    }
}

// Stand-in for SmartBrainLib's SetRandomLookTarget: clears the look target (the owner looks about on its own).
package net.tslat.smartbrainlib.api.core.behaviour.custom.target;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SetRandomLookTarget<E extends LivingEntity> extends ExtendedBehaviour<E> {
    @Override
    public boolean run(E owner, SmartBrain<?> brain) {
        brain.lookTarget = null;
        return true;
    }
}

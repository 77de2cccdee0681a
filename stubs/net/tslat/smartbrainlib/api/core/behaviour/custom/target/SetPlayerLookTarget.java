// Stand-in for SmartBrainLib's SetPlayerLookTarget: the nearest sensed player becomes the look target.
package net.tslat.smartbrainlib.api.core.behaviour.custom.target;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SetPlayerLookTarget<E extends LivingEntity> extends ExtendedBehaviour<E> {
    @Override
    public boolean run(E owner, SmartBrain<?> brain) {
        if (brain.nearbyPlayers.isEmpty()) return false;
        brain.lookTarget = brain.nearbyPlayers.get(0);
        return true;
    }
}

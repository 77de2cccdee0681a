// Stand-in for SmartBrainLib's NearbyPlayersSensor: the players within 16 blocks of the owner, nearest first.
package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

public class NearbyPlayersSensor<E extends LivingEntity> extends ExtendedSensor<E> {
    @Override
    protected void doTick(E owner, SmartBrain<?> brain) {
        brain.nearbyPlayers = NearbyLivingEntitySensor.nearby(owner, Player.class);
    }
}

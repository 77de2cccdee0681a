// Stand-in for SmartBrainLib's NearbyLivingEntitySensor: the living entities within 16 blocks of the owner, nearest first.
package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import java.util.Comparator;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

/**
 * Stores in nearbyEntities the living entities within 16 blocks of the owner, leaving the owner
 * out, nearest first; NearbyPlayersSensor also uses nearby.
 */
public class NearbyLivingEntitySensor<E extends LivingEntity> extends ExtendedSensor<E> {
    public static final double RADIUS = 16;

    static <T extends LivingEntity> List<T> nearby(LivingEntity owner, Class<T> type) {
        return owner.level().getEntitiesOfClass(type, owner.getBoundingBox().inflate(RADIUS),
                        entity -> entity != owner && entity.isAlive() && entity.distanceToSqr(owner) <= RADIUS * RADIUS)
                .stream().sorted(Comparator.comparingDouble(owner::distanceToSqr)).toList();
    }

    @Override
    protected void doTick(E owner, SmartBrain<?> brain) {
        brain.nearbyEntities = nearby(owner, LivingEntity.class);
    }
}

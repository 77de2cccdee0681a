// Stand-in for SmartBrainLib's HurtBySensor: remembers the owner's last attacker while it lives.
package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

public class HurtBySensor<E extends LivingEntity> extends ExtendedSensor<E> {
    @Override
    protected void doTick(E owner, SmartBrain<?> brain) {
        LivingEntity attacker = owner.getLastHurtByMob();
        brain.hurtBy = attacker != null && attacker.isAlive() ? attacker : null;
    }
}

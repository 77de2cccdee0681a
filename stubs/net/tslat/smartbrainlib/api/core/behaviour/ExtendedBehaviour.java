// Stand-in for SmartBrainLib's ExtendedBehaviour: one task of a brain.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.function.Function;
import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.SmartBrain;

public abstract class ExtendedBehaviour<E extends LivingEntity> {
    /** The plain brain runs each behaviour once per tick, so run time and cooldown are not kept. */
    public ExtendedBehaviour<E> runFor(Function<E, Integer> runTime) {
        return this;
    }

    public ExtendedBehaviour<E> cooldownFor(Function<E, Integer> cooldown) {
        return this;
    }

    /** Runs this behaviour for the owner this tick; false when it could not start. */
    public abstract boolean run(E owner, SmartBrain<?> brain);
}

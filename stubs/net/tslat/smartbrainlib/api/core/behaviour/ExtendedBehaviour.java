// Stand-in for SmartBrainLib's ExtendedBehaviour: one task of a brain, with its run time and cooldown settings.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.function.Function;
import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.SmartBrain;

public abstract class ExtendedBehaviour<E extends LivingEntity> {
    /** Held settings only: the plain brain runs each behaviour once per tick. */
    protected Function<E, Integer> runTime = entity -> 1;
    protected Function<E, Integer> cooldown = entity -> 0;

    public ExtendedBehaviour<E> runFor(Function<E, Integer> runTime) {
        this.runTime = runTime;
        return this;
    }

    public ExtendedBehaviour<E> cooldownFor(Function<E, Integer> cooldown) {
        this.cooldown = cooldown;
        return this;
    }

    /** Runs this behaviour for the owner this tick; false when it could not start. */
    public abstract boolean run(E owner, SmartBrain<?> brain);
}

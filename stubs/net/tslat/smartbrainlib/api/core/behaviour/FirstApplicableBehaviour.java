// Stand-in for SmartBrainLib's FirstApplicableBehaviour: runs the first of its behaviours that can start.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.SmartBrain;

/**
 * Runs the first behaviour that can start. This stub chooses again on every tick, instead of
 * keeping the started behaviour running until it stops.
 */
public class FirstApplicableBehaviour<E extends LivingEntity> extends ExtendedBehaviour<E> {
    private final List<ExtendedBehaviour<? super E>> behaviours;

    @SafeVarargs
    public FirstApplicableBehaviour(ExtendedBehaviour<? super E>... behaviours) {
        this.behaviours = List.of(behaviours);
    }

    @Override
    public boolean run(E owner, SmartBrain<?> brain) {
        for (ExtendedBehaviour<? super E> behaviour : behaviours) if (behaviour.run(owner, brain)) return true;
        return false;
    }
}

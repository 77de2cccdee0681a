// Stand-in for SmartBrainLib's OneRandomBehaviour: runs one of its behaviours, picked at random with the owner's random.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.SmartBrain;

public class OneRandomBehaviour<E extends LivingEntity> extends ExtendedBehaviour<E> {
    private final List<ExtendedBehaviour<? super E>> behaviours;

    @SafeVarargs
    public OneRandomBehaviour(ExtendedBehaviour<? super E>... behaviours) {
        this.behaviours = List.of(behaviours);
    }

    @Override
    public boolean run(E owner, SmartBrain<?> brain) {
        return !behaviours.isEmpty() && behaviours.get(owner.getRandom().nextInt(behaviours.size())).run(owner, brain);
    }
}

// Stand-in for SmartBrainLib's BrainActivityGroup: an ordered list of behaviours run together.
package net.tslat.smartbrainlib.api.core;

import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/**
 * Ordered group of behaviours. In this stub, all three factories build the same plain list with no
 * activity or priority, and run starts every behaviour on each call. SmartBrainLib instead ties
 * each group to an activity and lets each behaviour run until it stops.
 */
public class BrainActivityGroup<T extends LivingEntity> {
    private final List<ExtendedBehaviour<? super T>> behaviours;

    private BrainActivityGroup(List<ExtendedBehaviour<? super T>> behaviours) {
        this.behaviours = behaviours;
    }

    public static <T extends LivingEntity> BrainActivityGroup<T> empty() {
        return new BrainActivityGroup<>(List.of());
    }

    @SafeVarargs
    public static <T extends LivingEntity> BrainActivityGroup<T> coreTasks(ExtendedBehaviour<? super T>... behaviours) {
        return new BrainActivityGroup<>(List.<ExtendedBehaviour<? super T>>of(behaviours));
    }

    @SafeVarargs
    public static <T extends LivingEntity> BrainActivityGroup<T> idleTasks(ExtendedBehaviour<? super T>... behaviours) {
        return new BrainActivityGroup<>(List.<ExtendedBehaviour<? super T>>of(behaviours));
    }

    @SafeVarargs
    public static <T extends LivingEntity> BrainActivityGroup<T> fightTasks(ExtendedBehaviour<? super T>... behaviours) {
        return new BrainActivityGroup<>(List.<ExtendedBehaviour<? super T>>of(behaviours));
    }

    /** Runs every behaviour of the group once, in order. */
    public void run(T owner, SmartBrain<?> brain) {
        for (ExtendedBehaviour<? super T> behaviour : behaviours) behaviour.run(owner, brain);
    }
}

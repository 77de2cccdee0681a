// Stand-in for SmartBrainLib's SmartBrainOwner: an entity that lists its sensors and task groups and ticks its SmartBrain.
package net.tslat.smartbrainlib.api;

import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

public interface SmartBrainOwner<T extends LivingEntity & SmartBrainOwner<T>> {
    List<? extends ExtendedSensor<? extends T>> getSensors();

    default BrainActivityGroup<T> getCoreTasks() {
        return BrainActivityGroup.empty();
    }

    default BrainActivityGroup<T> getIdleTasks() {
        return BrainActivityGroup.empty();
    }

    default BrainActivityGroup<T> getFightTasks() {
        return BrainActivityGroup.empty();
    }

    /** Runs the brain that SmartBrainProvider built: sensors, then core tasks, then fight tasks with an attack target or idle tasks without. */
    @SuppressWarnings("unchecked")
    default void tickBrain(T entity) {
        ((SmartBrain<T>) entity.getBrain()).tickBrain(entity);
    }
}

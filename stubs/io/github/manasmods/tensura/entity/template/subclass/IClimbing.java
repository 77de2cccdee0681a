// Stand-in for Tensura's climbing mob interface: climbing state and plain wall-climbing defaults.
package io.github.manasmods.tensura.entity.template.subclass;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public interface IClimbing {
    boolean isClimbing();

    void setClimbing(boolean climbing);

    default float getClimbSpeedMultiplier() {
        return 1.0F;
    }

    /** True when a solid block touches the entity's sides (its box widened a little, not raised). */
    default boolean collidingWall(Entity entity) {
        return !entity.level().noCollision(entity, entity.getBoundingBox().inflate(0.01, -0.01, 0.01));
    }

    /** Rises along a wall it is pushing against, with fall distance reset. */
    default void handleClimbing(LivingEntity entity) {
        boolean climbing = collidingWall(entity);
        setClimbing(climbing);
        if (!climbing) return;
        Vec3 motion = entity.getDeltaMovement();
        entity.setDeltaMovement(motion.x, Math.max(motion.y, 0.2 * getClimbSpeedMultiplier()), motion.z);
        entity.fallDistance = 0;
    }

    /** The same for a ridden mob, while its rider pushes forward. */
    default void handleRideableClimbing(LivingEntity entity, Vec3 input) {
        if (input.z > 0) handleClimbing(entity);
    }

    default Vec3 rotateVector(Vec3 vec, double degrees) {
        double radians = Math.toRadians(degrees);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        return new Vec3(vec.x * cos - vec.z * sin, vec.y, vec.x * sin + vec.z * cos);
    }
}

// Stand-in for Minecraft's WalkAnimationState: limb swing speed and position of a living entity.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speedOld;
    private float speed;
    private float position;

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** Moves the speed toward target by factor and advances the limb position. */
    public void update(float target, float factor) {
        speedOld = speed;
        speed += (target - speed) * factor;
        position += speed;
    }

    public float speed() {
        return speed;
    }

    public float speed(float partialTick) {
        return speedOld + (speed - speedOld) * partialTick;
    }

    public float position() {
        return position;
    }

    public boolean isMoving() {
        return speed > 1.0E-5F;
    }
}

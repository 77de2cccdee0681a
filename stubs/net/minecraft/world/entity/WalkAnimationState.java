// Stand-in for Minecraft's WalkAnimationState: limb swing speed and position; nothing animates walking here, so both stay 0.
package net.minecraft.world.entity;

public class WalkAnimationState {
    public float speed() {
        return 0.0F;
    }

    public float position() {
        return 0.0F;
    }
}

// Stand-in for Minecraft's Brain: an entity's AI state; SmartBrainLib's brain extends it.
package net.minecraft.world.entity.ai;

import net.minecraft.world.entity.LivingEntity;

public class Brain<E extends LivingEntity> {
    /** Builds the brain of one entity; Mob asks its brainProvider() once, on first getBrain(). */
    public abstract static class Provider<E extends LivingEntity> {
        public abstract Brain<E> makeBrain();
    }

    public static <E extends LivingEntity> Provider<E> provider() {
        return new Provider<>() {
            @Override
            public Brain<E> makeBrain() {
                // Empty, unlike Minecraft's brains, which hold memories and behaviours.
                return new Brain<>();
            }
        };
    }
}

// Stand-in for Minecraft's RandomSource: random numbers, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() {
        // Minecraft's create returns its own seeded generator, not java.util.Random, so the
        // sequences differ.
        Random random = new Random();
        return new RandomSource() {
            @Override
            public int nextInt(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public float nextFloat() {
                return random.nextFloat();
            }
        };
    }

    int nextInt(int bound);

    /** A number in [origin, bound). */
    default int nextInt(int origin, int bound) {
        if (origin >= bound) throw new IllegalArgumentException("bound - origin is non positive");
        return origin + nextInt(bound - origin);
    }

    float nextFloat();
}

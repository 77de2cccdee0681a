// Stand-in for Minecraft's Mth: small math helpers.
package net.minecraft.util;

/**
 * Holds only a handful of the helpers that Minecraft's Mth offers.
 */
public final class Mth {
    private Mth() {
    }

    public static float clamp(float v, float min, float max) {
        return v < min ? min : Math.min(v, max);
    }

    public static double clamp(double v, double min, double max) {
        return v < min ? min : Math.min(v, max);
    }

    public static float lerp(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static double lerp(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    public static float wrapDegrees(float degrees) {
        float d = degrees % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return d;
    }

    public static int floor(double v) {
        return (int) Math.floor(v);
    }
}

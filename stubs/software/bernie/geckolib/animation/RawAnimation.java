// Stand-in for GeckoLib's RawAnimation: a named sequence of animation stages.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each thenLoop stage as a tagged string, which only toString shows.
 */
public final class RawAnimation {
    private final List<String> stages = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenLoop(String animation) {
        stages.add("loop:" + animation);
        return this;
    }

    @Override
    public String toString() {
        return "RawAnimation" + stages;
    }
}

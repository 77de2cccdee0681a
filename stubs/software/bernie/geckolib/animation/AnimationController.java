// Stand-in for GeckoLib's AnimationController: runs its handler when processed and keeps the animation and speed it was given.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private double animationSpeed = 1;
    private RawAnimation currentRawAnimation;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        // Transition ticks are ignored here; GeckoLib blends into each new animation over that
        // many ticks.
        this.name = name;
        this.handler = handler;
    }

    /** Runs the handler; STOP stops the current animation. */
    public void process(AnimationState<T> state) {
        if (handler.handle(state) == PlayState.STOP) currentRawAnimation = null;
    }

    public String getName() {
        return name;
    }

    public double getAnimationSpeed() {
        return animationSpeed;
    }

    public void setAnimationSpeed(double speed) {
        this.animationSpeed = speed;
    }

    public void setAnimation(RawAnimation animation) {
        this.currentRawAnimation = animation;
    }

    /** The animation playing now, or null when stopped. */
    public RawAnimation getCurrentRawAnimation() {
        return currentRawAnimation;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}

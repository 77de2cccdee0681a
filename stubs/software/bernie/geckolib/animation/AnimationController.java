// Stand-in for GeckoLib's AnimationController: runs its handler when processed and keeps the animation and speed it was given.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final T animatable;
    private final String name;
    private final int transitionTicks;
    private final AnimationStateHandler<T> handler;
    private double animationSpeed = 1;
    private RawAnimation currentRawAnimation;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionTicks = transitionTicks;
        this.handler = handler;
    }

    /** Runs the handler; STOP stops the current animation. */
    public PlayState process(AnimationState<T> state) {
        PlayState result = handler.handle(state);
        if (result == PlayState.STOP) currentRawAnimation = null;
        return result;
    }

    public T getAnimatable() {
        return animatable;
    }

    public String getName() {
        return name;
    }

    public int getTransitionTicks() {
        return transitionTicks;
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

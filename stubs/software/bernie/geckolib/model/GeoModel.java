// Stand-in for GeckoLib's GeoModel: names an animatable's texture and poses its bones.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationProcessor;
import software.bernie.geckolib.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
    private final AnimationProcessor processor = new AnimationProcessor();

    public abstract ResourceLocation getTextureResource(T animatable);

    public AnimationProcessor getAnimationProcessor() {
        return processor;
    }

    /** Called after the controllers ran, to adjust bones by hand. */
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }
}

// Stand-in for GeckoLib's GeoEntityRenderer: animates the entity (runs its controllers), lets the model pose its bones, and records the draw.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/**
 * Each render runs the entity's controllers with a fresh state, calls the model's
 * setCustomAnimations, adds a single vertex under the model's texture, and records the entity and
 * a draw count; GeckoLib's renderer draws the baked model instead.
 */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    protected final GeoModel<T> model;
    private T lastDrawn;
    private int drawCount;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }

    @Override
    public ResourceLocation getTextureLocation(T animatable) {
        return model.getTextureResource(animatable);
    }

    @Override
    public void render(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        long instanceId = entity.getId();
        AnimationState<T> state = new AnimationState<>(entity, 0, 0, partialTick, false);
        entity.getAnimatableInstanceCache().<T>getManagerForId(instanceId).animate(state);
        model.setCustomAnimations(entity, instanceId, state);
        buffer.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(entity))).addVertex(poseStack.last().pose(), 0, 0, 0);
        lastDrawn = entity;
        drawCount++;
        super.render(entity, yaw, partialTick, poseStack, buffer, light);
    }

    /** The entity drawn last, or null if nothing was drawn yet. */
    public T getLastDrawn() {
        return lastDrawn;
    }

    public int getDrawCount() {
        return drawCount;
    }
}

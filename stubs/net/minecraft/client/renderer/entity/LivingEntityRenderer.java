// Stand-in for Minecraft's LivingEntityRenderer: poses and draws its model, then its layers (mixin target: getShadowRadius, render).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected final M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public final boolean addLayer(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    @Override
    public M getModel() {
        return model;
    }

    @Override
    public void render(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        poseStack.pushPose();
        // The model space the model and layers draw in: turned to the body's yaw, y pointing down, origin 1.501 above the feet.
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - entity.yBodyRot));
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(0.0F, -1.501F, 0.0F);
        float netHeadYaw = entity.yHeadRot - entity.yBodyRot;
        float headPitch = entity.getXRot();
        float ageInTicks = entity.tickCount + partialTick;
        // These are read without partialTick here; Minecraft interpolates speed and position by it
        // and caps the amount at 1.
        float limbSwingAmount = entity.walkAnimation.speed();
        float limbSwing = entity.walkAnimation.position();
        this.model.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(entity)));
        // The model is always drawn here with no overlay and a white tint; Minecraft skips
        // invisible entities and passes the hurt-flash overlay and a tint.
        this.model.renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY, -1);
        if (!entity.isSpectator()) {
            for (RenderLayer<T, M> layer : layers)
                layer.render(poseStack, buffer, light, entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
        }
        poseStack.popPose();
        super.render(entity, yaw, partialTick, poseStack, buffer, light);
    }

    @Override
    protected float getShadowRadius(T entity) {
        return super.getShadowRadius(entity);
    }
}

// Stand-in for Minecraft's EntityRenderer: draws one kind of entity; the base draws nothing itself.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float shadowRadius;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    /**
     * Draws nothing here; Minecraft's base render draws the name tag when it is shown.
     */
    public void render(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
    }

    public abstract ResourceLocation getTextureLocation(T entity);

    protected float getShadowRadius(T entity) {
        return shadowRadius;
    }
}

// Stand-in for Minecraft's ItemRenderer: only the armor buffer that adds a glint pass for foiled items.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
    public static VertexConsumer getArmorFoilBuffer(MultiBufferSource buffer, RenderType renderType, boolean foil) {
        VertexConsumer base = buffer.getBuffer(renderType);
        if (!foil) return base;
        VertexConsumer glint = buffer.getBuffer(RenderType.armorEntityGlint());
        return (pose, x, y, z) -> {
            glint.addVertex(pose, x, y, z);
            base.addVertex(pose, x, y, z);
        };
    }
}

// Stand-in for Minecraft's MultiBufferSource: hands out a VertexConsumer per RenderType; Recorder keeps every draw so a caller can read it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    /** A buffer source that records each drawn part with its render type and the pose it was drawn at. */
    class Recorder implements MultiBufferSource {
        public final List<Draw> draws = new ArrayList<>();

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            return (pose, x, y, z) -> draws.add(new Draw(renderType, new Matrix4f(pose)));
        }

        public List<Draw> drawsOf(RenderType renderType) {
            return draws.stream().filter(d -> d.renderType().equals(renderType)).toList();
        }
    }

    record Draw(RenderType renderType, Matrix4f pose) {
    }
}

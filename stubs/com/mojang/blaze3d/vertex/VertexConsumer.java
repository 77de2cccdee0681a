// Stand-in for Minecraft's VertexConsumer: receives what a model part draws (one call per drawn part, no pixels).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

@FunctionalInterface
public interface VertexConsumer {
    void addVertex(Matrix4f pose, float x, float y, float z);
}

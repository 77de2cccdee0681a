// Stand-in for Minecraft's CubeListBuilder: counts the boxes a part is built with.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
    int cubes;

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    /**
     * Texture offset is ignored here, unlike Minecraft.
     */
    public CubeListBuilder texOffs(int u, int v) {
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
        cubes++;
        return this;
    }
}

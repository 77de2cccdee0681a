// Stand-in for Minecraft's RenderType: names how something is drawn and with which texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType armorEntityGlint() {
        return new RenderType("armor_entity_glint", null);
    }
}

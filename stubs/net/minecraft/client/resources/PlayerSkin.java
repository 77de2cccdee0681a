// Stand-in for Minecraft's PlayerSkin: a player's skin texture and whether it is the wide or slim model.
package net.minecraft.client.resources;

import net.minecraft.resources.ResourceLocation;

public record PlayerSkin(ResourceLocation texture, Model model) {
    public enum Model {
        WIDE, SLIM
    }
}

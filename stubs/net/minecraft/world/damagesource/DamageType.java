// Stand-in for Minecraft's DamageType: a kind of damage with its death-message id.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record DamageType(String msgId) {
    /** The type made for a key nobody registered: "path" for vanilla ids, "namespace.path" otherwise. */
    public static DamageType fromKey(ResourceKey<DamageType> key) {
        ResourceLocation id = key.location();
        return new DamageType(id.getNamespace().equals("minecraft") ? id.getPath() : id.getNamespace() + "." + id.getPath());
    }
}

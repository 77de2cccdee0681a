/*
 * Once an entity has recomputed its dimensions, scales a player's eye height by the EYE_HEIGHT
 * attribute.
 */
package com.lantenex.tensura_kumodesu.mixin;

import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Entity.class, priority = 2000)
public abstract class EntityMixin {
    /**
     * Mirrors the private eyeHeight field of Entity, so the injected code can write the value that
     * refreshDimensions has just set.
     */
    @Shadow private float eyeHeight;

    @Inject(method = "refreshDimensions()V", at = @At("TAIL"))
    private void modifyEyeHeight(CallbackInfo ci) {
        if ((Object)this instanceof Player player) {
            // The attribute multiplies the freshly computed height. For example, 0.5 turns an eye
            // height of 1.62 into 0.81. Because refreshDimensions resets the field first, the
            // scaling does not build up across calls.
            final var eyeHeight = player.getAttributeValue(KumodesuAttributes.EYE_HEIGHT);

            // Avoid unnecessary calculations if possible.
            if (eyeHeight != 1)
                this.eyeHeight *= eyeHeight;
        }
    }
}

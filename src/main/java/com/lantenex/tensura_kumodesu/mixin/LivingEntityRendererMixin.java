/*
 * Adjusts how living entities are drawn, for players only. One injection replaces the shadow
 * radius with a value based on an attribute. The other shifts the model down just before it is
 * drawn when the player's race is Arachne. The race comes from RaceAPI.getRaceFrom, which
 * RaceAPIMixin redirects to the selected race while the reincarnation screen is open for the local
 * player, so that screen also previews the offset.
 */
package com.lantenex.tensura_kumodesu.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntityRendererMixin<T extends LivingEntity, M extends EntityModel<T>> {

    /* -------- SHADOW SIZE -------- */
    @Inject(
            method = "getShadowRadius(Lnet/minecraft/world/entity/LivingEntity;)F",
            at = @At("RETURN"),
            cancellable = true
    )
    private void tensura_kumodesu$scaleShadow(LivingEntity livingEntity, CallbackInfoReturnable<Float> cir) {
        // Non-players keep the radius the renderer computed, because the return value is left
        // untouched.
        if (!(livingEntity instanceof Player player)) return;

        float shadowSize = (float) player.getAttributeValue(KumodesuAttributes.SHADOW_SIZE);
        float scale = player.getScale();

        // Overrides the returned radius outright rather than scaling it. For example, SHADOW_SIZE
        // 0.5 at scale 2 gives a radius of 1.0, whatever the original value was.
        cir.setReturnValue(shadowSize * scale);
    }

    /* -------- MODEL OFFSET -------- */
    @Inject(
            method = "render(Lnet/minecraft/world/entity/LivingEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/model/EntityModel;renderToBuffer("
                            + "Lcom/mojang/blaze3d/vertex/PoseStack;"
                            + "Lcom/mojang/blaze3d/vertex/VertexConsumer;"
                            + "III)V"
            )
    )
    private void kumodesu$offsetVanillaModel(
            T entity,
            float yaw,
            float partialTick,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int light,
            CallbackInfo ci
    ) {
        // The injection runs right before renderToBuffer, so a translation here moves only the
        // model geometry drawn by that call and anything after it in the same pose.
        if (!(entity instanceof Player player)) return;

        final var raceOpt = RaceAPI.getRaceFrom(player).getRace().map(ManasRaceInstance::getRace);
        // A player with no race is drawn without an offset.
        if (raceOpt.isEmpty()) return;
        ManasRace playerRace = raceOpt.get();

        // Shifts the model 0.70 blocks down along the y axis for Arachne players; every other race
        // is drawn where the renderer placed it.
        if (playerRace.equals(KumodesuRaces.ARACHNE.get())) {
            // Move the vanilla model down by a fixed offset:
            poseStack.translate(0.0, -0.70, 0.0);
        }
    }
}

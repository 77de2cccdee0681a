/*
 * Declares the contract for a model that works with one living entity type. setupAnim poses the
 * model from limb swing, age and head angles. renderToBuffer then draws it with light, overlay,
 * colour and a player.
 */
package com.lantenex.tensura_kumodesu.entity.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public interface CustomTensuraModelFormat<T extends LivingEntity> {

    void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, Model model);

    void renderToBuffer(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha, Player player);

}

/*
 * Supplies GeckoLib with the model assets of the great poison taratect entity and turns its HEAD
 * bone from the entity's own head angles. The texture is the kumo variant when the owner is the
 * local client player, and the plain one otherwise. setCustomAnimations lets the base class
 * animate first, then clamps, negates and writes the head angles.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.GreatPoisonTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class GreatPoisonTaratectModel extends DefaultedEntityGeoModel<GreatPoisonTaratectEntity> {
    public GreatPoisonTaratectModel() {
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_great_poison"), true);
    }

    @Override
    public ResourceLocation getTextureResource(GreatPoisonTaratectEntity entity) {
        // Identity comparison: only the owner's own client sees the kumo texture, and other
        // clients get the plain one.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_great_poison_kumo.png");
        } else {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_great_poison.png");
        }
    }

    @Override
    public void setCustomAnimations(GreatPoisonTaratectEntity entity, long instanceId, AnimationState<GreatPoisonTaratectEntity> state) {
        super.setCustomAnimations(entity, instanceId, state);

        GeoBone head = this.getAnimationProcessor().getBone("HEAD");
        // The head turn is skipped if the model lacks a HEAD bone.
        if (head != null) {

            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            // Caps yaw at ±60 degrees and pitch at ±45. A yaw of 75 becomes 60, and an in-range
            // value passes through unchanged.
            yaw = Mth.clamp(yaw, -60F, 60F);
            pitch = Mth.clamp(pitch, -45F, 45F);


            // Negated before conversion to radians: a yaw of 60 ends up as a Y rotation of about
            // -1.047.
            head.setRotY((float) Math.toRadians(-yaw));
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}

/*
 * Supplies GeckoLib with the assets of the arachne taratect entity and turns its HEAD bone from
 * the entity's own head angles. getTextureResource is asked for a texture for each entity.
 * setCustomAnimations runs the base animation step first and then writes the clamped head
 * rotation, so within this call those writes are the last to reach the bone.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.ArachneTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ArachneTaratectModel extends DefaultedEntityGeoModel<ArachneTaratectEntity> {
    public ArachneTaratectModel() {
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_arachne"), true);
    }

    @Override
    public ResourceLocation getTextureResource(ArachneTaratectEntity entity) {
        // The owner is compared by reference with the local client player, but both branches give
        // the same path, so ownership does not change this texture.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_arachne.png");
        } else {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_arachne.png");
        }
    }

    @Override
    public void setCustomAnimations(ArachneTaratectEntity entity, long instanceId, AnimationState<ArachneTaratectEntity> state) {
        super.setCustomAnimations(entity, instanceId, state);

        GeoBone head = this.getAnimationProcessor().getBone("HEAD");
        // A model file without a HEAD bone is left unrotated.
        if (head != null) {

            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            // Limits the head to 60 degrees of yaw and 45 of pitch before the conversion to
            // radians. A yaw of 90 becomes 60, about 1.047 radians.
            yaw = Mth.clamp(yaw, -60F, 60F);
            pitch = Mth.clamp(pitch, -45F, 45F);


            // The angles are applied with their sign unchanged.
            head.setRotY((float) Math.toRadians(yaw));
            head.setRotX((float) Math.toRadians(pitch));
        }
    }
}

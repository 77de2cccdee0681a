/*
 * Builds the queen taratect's GeckoLib model from the "taratect_queen" assets, choosing a "_kumo"
 * texture when the local player owns the entity. After the parent animation pass, the HEAD bone is
 * forced to the entity's custom head yaw and pitch, limited to ±60 and ±45 degrees.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.QueenTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class QueenTaratectModel extends DefaultedEntityGeoModel<QueenTaratectEntity> {

    public QueenTaratectModel() {
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_queen"), true);
    }

    @Override
    public ResourceLocation getTextureResource(QueenTaratectEntity entity) {
        // Compares by reference, so the owner must be the exact player instance held by the
        // Minecraft client.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_queen_kumo.png");
        }
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_queen.png");
    }

    @Override
    public void setCustomAnimations(QueenTaratectEntity entity, long instanceId, AnimationState<QueenTaratectEntity> state) {

        super.setCustomAnimations(entity, instanceId, state);

        // Force correct bone rotation for THE HEAD
        GeoBone head = getAnimationProcessor().getBone("HEAD");
        // A model without a bone named exactly HEAD skips the manual turn and keeps whatever the
        // parent pass set.
        if (head != null) {

            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            // Clamp head rotation
            yaw = Mth.clamp(yaw, -60, 60);
            pitch = Mth.clamp(pitch, -45, 45);

            // Rotations are applied inverted
            head.setRotY((float) Math.toRadians(-yaw));
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}

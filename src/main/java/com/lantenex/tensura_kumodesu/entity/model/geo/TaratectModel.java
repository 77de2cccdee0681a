/*
 * Models the base taratect for GeckoLib from the "taratect" asset name, giving it the
 * "taratect_kumo" texture when its owner is the local player and "taratect" otherwise. After the
 * inherited animation pass, the HEAD bone is driven directly by the entity's custom head angles
 * within fixed limits.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.TaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class TaratectModel extends DefaultedEntityGeoModel<TaratectEntity> {

    public TaratectModel() {
        // The true flag turns on the head-turning setting of GeckoLib's defaulted model.
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect"), true);
    }

    @Override
    public ResourceLocation getTextureResource(TaratectEntity entity) {
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_kumo.png");
        }
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu","textures/entity/taratect.png");
    }
    @Override
    public void setCustomAnimations(TaratectEntity entity, long instanceId, AnimationState<TaratectEntity> state) {

        super.setCustomAnimations(entity, instanceId, state);

        // Force correct bone rotation for THE HEAD
        GeoBone head = getAnimationProcessor().getBone("HEAD");
        // A null bone means the geometry has no bone named HEAD; the head is then left as the
        // parent pass set it.
        if (head != null) {

            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            // Clamp head rotation
            yaw = Mth.clamp(yaw, -60, 60);
            // Worked case: yaw 100 and pitch -10 become 60 and -10, then -60 and 10 degrees once
            // negated.
            pitch = Mth.clamp(pitch, -45, 45);

            // Rotations are applied inverted
            head.setRotY((float) Math.toRadians(-yaw));
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }



}

/*
 * Defines the small poison taratect's GeckoLib model from the "taratect_small_poison" asset name,
 * swapping to the "_kumo" texture for entities the local player owns. Each custom animation pass
 * runs the parent first and then points the HEAD bone using the entity's custom head yaw and
 * pitch, clamped and negated.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.SmallPoisonTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class SmallPoisonTaratectModel extends DefaultedEntityGeoModel<SmallPoisonTaratectEntity> {

    public SmallPoisonTaratectModel() {
        // "taratect_small_poison" must match the geo.json file name
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_small_poison"), true);
    }

    @Override
    public ResourceLocation getTextureResource(SmallPoisonTaratectEntity entity) {
        // Owner and player are compared as object references.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_small_poison_kumo.png");
        }
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_small_poison.png");
    }

    @Override
    public void setCustomAnimations(SmallPoisonTaratectEntity entity, long instanceId, AnimationState<SmallPoisonTaratectEntity> state) {

        // 1. Handle standard GeckoLib animations (walking, idle, etc.)
        super.setCustomAnimations(entity, instanceId, state);

        // 2. Custom Head Rotation
        GeoBone head = getAnimationProcessor().getBone("HEAD");

        if (head != null) {
            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            yaw = Mth.clamp(yaw, -60, 60);
            // Yaw is held to ±60 degrees and pitch to ±45; a pitch of 70 is reduced to 45.
            pitch = Mth.clamp(pitch, -45, 45);

            head.setRotY((float) Math.toRadians(-yaw));
            // These run after the parent call, so they set the HEAD bone's final rotation; 45
            // degrees of pitch becomes about -0.785 radians.
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}

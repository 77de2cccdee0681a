/*
 * Provides the small taratect's GeckoLib model, with geometry and animations under the
 * "taratect_small" name and a texture that becomes the "_kumo" variant when the local player owns
 * the entity. Head motion is applied by hand after the parent animation: the HEAD bone receives
 * the entity's custom yaw and pitch, clamped and converted to radians.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.SmallTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class SmallTaratectModel extends DefaultedEntityGeoModel<SmallTaratectEntity> {

    public SmallTaratectModel() {
        // Must match the geo.json file name
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_small"), true);
    }

    @Override
    public ResourceLocation getTextureResource(SmallTaratectEntity entity) {
        // Same-object check against the client's current player.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_small_kumo.png");
        }
        // Default small taratect texture
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_small.png");
    }

    @Override
    public void setCustomAnimations(SmallTaratectEntity entity, long instanceId, AnimationState<SmallTaratectEntity> state) {

        super.setCustomAnimations(entity, instanceId, state);

        // Head Logic
        GeoBone head = getAnimationProcessor().getBone("HEAD");
        if (head != null) {
            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            // Clamp head rotation
            yaw = Mth.clamp(yaw, -60, 60);
            // Yaw keeps a 120-degree sweep and pitch a 90-degree one.
            pitch = Mth.clamp(pitch, -45, 45);

            head.setRotY((float) Math.toRadians(-yaw));
            // Signs are flipped before conversion; a yaw of -30 turns the bone by +30 degrees,
            // about 0.524 radians.
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}

/*
 * Gives the Zana Horowa taratect a GeckoLib model whose geometry and animations come from
 * "taratect_zana_horowa", and whose texture becomes the "_kumo" version when the local player owns
 * it. Its animation hook keeps the parent's standard behaviour and then overrides the HEAD bone
 * with the entity's custom yaw and pitch, clamped.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.ZanaHorowaTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ZanaHorowaTaratectModel extends DefaultedEntityGeoModel<ZanaHorowaTaratectEntity> {

    public ZanaHorowaTaratectModel() {
        // Matches the file name: taratect_zana_horowa.geo.json
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_zana_horowa"), true);
    }

    @Override
    public ResourceLocation getTextureResource(ZanaHorowaTaratectEntity entity) {
        // Reference equality, so only the exact client player object counts as the owner here.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_zana_horowa_kumo.png");
        }
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_zana_horowa.png");
    }

    @Override
    public void setCustomAnimations(ZanaHorowaTaratectEntity entity, long instanceId, AnimationState<ZanaHorowaTaratectEntity> state) {

        super.setCustomAnimations(entity, instanceId, state);

        // Head tracking logic
        GeoBone head = getAnimationProcessor().getBone("HEAD");
        if (head != null) {
            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            yaw = Mth.clamp(yaw, -60, 60);
            // Example: yaw -75 clamps to -60 and pitch 30 passes unchanged.
            pitch = Mth.clamp(pitch, -45, 45);

            head.setRotY((float) Math.toRadians(-yaw));
            // Those values, negated, become a Y rotation of about 1.047 radians and an X rotation
            // of about -0.524.
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}

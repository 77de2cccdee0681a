/*
 * Supplies the Zoa Ele taratect's GeckoLib model, found under the "taratect_zoa_ele" asset name,
 * with a "_kumo" texture when the local player owns the entity. The animation hook runs the
 * parent's pass and then sets the HEAD bone to the entity's custom head angles, clamped to ±60
 * degrees of yaw and ±45 of pitch.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.ZoaEleTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ZoaEleTaratectModel extends DefaultedEntityGeoModel<ZoaEleTaratectEntity> {

    public ZoaEleTaratectModel() {
        // This MUST match the geo.json file name: taratect_zoa_ele.geo.json
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_zoa_ele"), true);
    }

    @Override
    public ResourceLocation getTextureResource(ZoaEleTaratectEntity entity) {
        // An identity test: an owner held as a different object than the client's player gets the
        // plain texture.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_zoa_ele_kumo.png");
        }
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_zoa_ele.png");
    }

    @Override
    public void setCustomAnimations(ZoaEleTaratectEntity entity, long instanceId, AnimationState<ZoaEleTaratectEntity> state) {
        // Runs first so the manual HEAD rotation below is the one left on the bone.
        super.setCustomAnimations(entity, instanceId, state);

        // Custom Head Rotation for tracking entities
        GeoBone head = getAnimationProcessor().getBone("HEAD");
        if (head != null) {
            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            yaw = Mth.clamp(yaw, -60, 60);
            pitch = Mth.clamp(pitch, -45, 45);

            head.setRotY((float) Math.toRadians(-yaw));
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}

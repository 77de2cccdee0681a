/*
 * Renders the poison taratect through GeckoLib, resolving its geometry and animations from the
 * "taratect_poison" asset name. getTextureResource picks the "_kumo" texture for entities owned by
 * the local player and the plain one otherwise. setCustomAnimations lets the parent apply its
 * animation first, then sets the HEAD bone from the entity's clamped head yaw and pitch.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.PoisonTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class PoisonTaratectModel extends DefaultedEntityGeoModel<PoisonTaratectEntity> {

    public PoisonTaratectModel() {
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_poison"), true);
    }

    @Override
    public ResourceLocation getTextureResource(PoisonTaratectEntity entity) {
        // Identity check against the client's player object; entities owned by someone else fall
        // through to the default texture.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_poison_kumo.png");
        }
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_poison.png");
    }

    @Override
    public void setCustomAnimations(PoisonTaratectEntity entity, long instanceId, AnimationState<PoisonTaratectEntity> state) {

        super.setCustomAnimations(entity, instanceId, state);

        // Force correct bone rotation for THE HEAD
        GeoBone head = getAnimationProcessor().getBone("HEAD");
        if (head != null) {

            // Both values are treated as degrees, since they only reach the bone through
            // Math.toRadians.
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

/*
 * Gives the Orthocadinaht taratect its GeckoLib model, with geometry and animations located from
 * the "taratect_orthocadinaht" asset name. The texture switches to a "_kumo" variant when the
 * entity's owner is the local player. Each animation pass first runs the parent's handling, then
 * overwrites the HEAD bone's yaw and pitch with the entity's own head angles, clamped and
 * converted to radians.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.OrthocadinahtTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class OrthocadinahtTaratectModel extends DefaultedEntityGeoModel<OrthocadinahtTaratectEntity> {

    public OrthocadinahtTaratectModel() {
        // The true flag marks this as a model whose head turns, in GeckoLib's defaulted entity
        // model.
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_orthocadinaht"), true);
    }

    @Override
    public ResourceLocation getTextureResource(OrthocadinahtTaratectEntity entity) {
        // Reference comparison: only an owner that is the same object as the client's player
        // selects the variant.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_orthocadinaht_kumo.png");
        }
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_orthocadinaht.png");
    }

    @Override
    public void setCustomAnimations(OrthocadinahtTaratectEntity entity, long instanceId, AnimationState<OrthocadinahtTaratectEntity> state) {

        super.setCustomAnimations(entity, instanceId, state);

        // Force correct bone rotation for THE HEAD
        GeoBone head = getAnimationProcessor().getBone("HEAD");
        if (head != null) {

            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            // Clamp head rotation
            yaw = Mth.clamp(yaw, -60, 60);
            // Example: a pitch of -50 is held at -45, then negated to 45 degrees, about 0.785
            // radians.
            pitch = Mth.clamp(pitch, -45, 45);

            // Rotations are applied inverted
            head.setRotY((float) Math.toRadians(-yaw));
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }

}

/*
 * Supplies GeckoLib with the model assets of the greater taratect entity and points its HEAD bone
 * using the entity's custom head angles. When the local client player owns the entity, it gets the
 * kumo texture. After the base class's animation step, the head angles are clamped, negated and
 * converted to radians.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.GreaterTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class GreaterTaratectModel extends DefaultedEntityGeoModel<GreaterTaratectEntity> {
    public GreaterTaratectModel() {
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_greater"), true);
    }

    @Override
    public ResourceLocation getTextureResource(GreaterTaratectEntity entity) {
        // Compares the owner with the local client player by reference to pick the kumo or plain
        // texture.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_greater_kumo.png");
        } else {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_greater.png");
        }
    }

    @Override
    public void setCustomAnimations(GreaterTaratectEntity entity, long instanceId, AnimationState<GreaterTaratectEntity> state) {
        super.setCustomAnimations(entity, instanceId, state);

        GeoBone head = this.getAnimationProcessor().getBone("HEAD");
        // Models without a HEAD bone keep whatever rotation the base step gave them.
        if (head != null) {

            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            // Yaw is held to ±60 degrees and pitch to ±45. For example, a yaw of -80 becomes -60.
            yaw = Mth.clamp(yaw, -60F, 60F);
            pitch = Mth.clamp(pitch, -45F, 45F);


            // Negation mirrors the turn: a yaw of -60 becomes a Y rotation of about +1.047
            // radians.
            head.setRotY((float) Math.toRadians(-yaw));
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}

/*
 * Supplies GeckoLib with the model assets of the lesser poison taratect entity and turns its HEAD
 * bone from the entity's own head yaw and pitch. The texture has an owner variant, shown only when
 * the local client player owns the entity, and a plain variant. setCustomAnimations runs the base
 * step first, then writes clamped, negated head angles to the bone.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.LesserPoisonTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class LesserPoisonTaratectModel extends DefaultedEntityGeoModel<LesserPoisonTaratectEntity> {
    public LesserPoisonTaratectModel() {
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_lesser_poison"), true);
    }

    @Override
    public ResourceLocation getTextureResource(LesserPoisonTaratectEntity entity) {
        // This is an identity check against the client's player, so each client decides for itself
        // which texture it sees.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_lesser_poison_kumo.png");
        } else {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_lesser_poison.png");
        }
    }

    @Override
    public void setCustomAnimations(LesserPoisonTaratectEntity entity, long instanceId, AnimationState<LesserPoisonTaratectEntity> state) {
        super.setCustomAnimations(entity, instanceId, state);

        GeoBone head = this.getAnimationProcessor().getBone("HEAD");
        // The bone lookup can return null, and then the head is left alone.
        if (head != null) {

            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            // Yaw is clamped to 60 degrees either way and pitch to 45. A yaw of 120 becomes 60.
            yaw = Mth.clamp(yaw, -60F, 60F);
            pitch = Mth.clamp(pitch, -45F, 45F);


            // Signs are reversed before conversion: a pitch of 10 becomes an X rotation of about
            // -0.175 radians.
            head.setRotY((float) Math.toRadians(-yaw));
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}

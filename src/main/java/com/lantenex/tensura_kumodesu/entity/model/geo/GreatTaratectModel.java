/*
 * Supplies GeckoLib with the model assets of the great taratect entity and sets its HEAD bone
 * rotation from the entity's custom head angles. The texture is chosen per entity by comparing its
 * owner with the local client player. The head angles are clamped and negated after the base
 * animation step has run.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.GreatTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class GreatTaratectModel extends DefaultedEntityGeoModel<GreatTaratectEntity> {
    public GreatTaratectModel() {
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_great"), true);
    }

    @Override
    public ResourceLocation getTextureResource(GreatTaratectEntity entity) {
        // The owner is matched by reference to the local player. A match gives the kumo texture,
        // and anything else gives the plain one.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_great_kumo.png");
        } else {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_great.png");
        }
    }

    @Override
    public void setCustomAnimations(GreatTaratectEntity entity, long instanceId, AnimationState<GreatTaratectEntity> state) {
        super.setCustomAnimations(entity, instanceId, state);

        GeoBone head = this.getAnimationProcessor().getBone("HEAD");
        // Nothing is rotated when the model has no HEAD bone.
        if (head != null) {

            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            // Limits yaw to ±60 degrees and pitch to ±45. A pitch of 50 becomes 45.
            yaw = Mth.clamp(yaw, -60F, 60F);
            pitch = Mth.clamp(pitch, -45F, 45F);


            // Both angles change sign: a pitch of -20 becomes an X rotation of about 0.349
            // radians.
            head.setRotY((float) Math.toRadians(-yaw));
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}

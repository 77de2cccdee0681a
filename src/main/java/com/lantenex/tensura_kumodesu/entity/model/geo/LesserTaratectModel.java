/*
 * Supplies GeckoLib with the model assets of the lesser taratect entity and turns its HEAD bone
 * from the entity's custom head angles. The texture is the kumo variant for the local player's own
 * entity and the plain one for any other. The head angles are clamped, negated and written to the
 * bone after the base animation step.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.LesserTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class LesserTaratectModel extends DefaultedEntityGeoModel<LesserTaratectEntity> {
    public LesserTaratectModel() {
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_lesser"), true);
    }

    @Override
    public ResourceLocation getTextureResource(LesserTaratectEntity entity) {
        // The owner is compared by reference with the local client player to choose between the
        // kumo and plain textures.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_lesser_kumo.png");
        } else {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_lesser.png");
        }
    }

    @Override
    public void setCustomAnimations(LesserTaratectEntity entity, long instanceId, AnimationState<LesserTaratectEntity> state) {
        super.setCustomAnimations(entity, instanceId, state);

        GeoBone head = this.getAnimationProcessor().getBone("HEAD");
        // The head turn only runs when the model has a bone named HEAD.
        if (head != null) {

            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            // Yaw is limited to ±60 degrees and pitch to ±45. A pitch of -90 becomes -45.
            yaw = Mth.clamp(yaw, -60F, 60F);
            pitch = Mth.clamp(pitch, -45F, 45F);


            // Negated angles: a yaw of 45 is applied as a Y rotation of about -0.785 radians.
            head.setRotY((float) Math.toRadians(-yaw));
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}

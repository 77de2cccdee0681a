/*
 * Supplies GeckoLib with the model assets of the ede saine taratect entity and turns its HEAD bone
 * from the entity's custom head yaw and pitch. The texture has two variants, one for the local
 * player's own entity and one for any other. The base animation step runs first, then the head
 * angles are clamped, negated and written to the bone.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.EdeSaineTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class EdeSaineTaratectModel extends DefaultedEntityGeoModel<EdeSaineTaratectEntity> {
    public EdeSaineTaratectModel() {
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_ede_saine"), true);
    }

    @Override
    public ResourceLocation getTextureResource(EdeSaineTaratectEntity entity) {
        // This is a reference check against the player of this client. It relies on the client
        // singleton, so the method only makes sense on the client side.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_ede_saine_kumo.png");
        } else {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_ede_saine.png");
        }
    }

    @Override
    public void setCustomAnimations(EdeSaineTaratectEntity entity, long instanceId, AnimationState<EdeSaineTaratectEntity> state) {
        super.setCustomAnimations(entity, instanceId, state);

        GeoBone head = this.getAnimationProcessor().getBone("HEAD");
        // No HEAD bone in the model means no custom head turn.
        if (head != null) {

            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            // Clamping keeps yaw within 60 degrees and pitch within 45 of centre. A yaw of -100
            // becomes -60.
            yaw = Mth.clamp(yaw, -60F, 60F);
            pitch = Mth.clamp(pitch, -45F, 45F);


            // The sign is flipped for this model: a pitch of 45 becomes an X rotation of about
            // -0.785 radians.
            head.setRotY((float) Math.toRadians(-yaw));
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}

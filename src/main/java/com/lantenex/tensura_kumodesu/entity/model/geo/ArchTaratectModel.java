/*
 * Supplies GeckoLib with the assets of the arch taratect entity and aims its HEAD bone from the
 * entity's custom head angles. The texture depends on whether the local client player owns the
 * entity. Head rotation is written after the base class's animation step, with the angles clamped
 * and negated.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.ArchTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ArchTaratectModel extends DefaultedEntityGeoModel<ArchTaratectEntity> {
    public ArchTaratectModel() {
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_arch"), true);
    }

    @Override
    public ResourceLocation getTextureResource(ArchTaratectEntity entity) {
        // The owner is compared by reference with the client's own player. The owner sees the kumo
        // texture, and everyone else sees the plain one.
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_arch_kumo.png");
        } else {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_arch.png");
        }
    }

    @Override
    public void setCustomAnimations(ArchTaratectEntity entity, long instanceId, AnimationState<ArchTaratectEntity> state) {
        super.setCustomAnimations(entity, instanceId, state);

        GeoBone head = this.getAnimationProcessor().getBone("HEAD");
        // Skipped when the model has no bone named HEAD.
        if (head != null) {

            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            // Yaw stays within ±60 degrees and pitch within ±45. A pitch of -70 becomes -45.
            yaw = Mth.clamp(yaw, -60F, 60F);
            pitch = Mth.clamp(pitch, -45F, 45F);


            // Both angles are negated before conversion: a yaw of 30 becomes a Y rotation of about
            // -0.524 radians.
            head.setRotY((float) Math.toRadians(-yaw));
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}

/*
 * Supplies the GeckoLib model for the small lesser taratect, with its geometry and animations
 * found under the "taratect_small_lesser" name. The texture is the "_kumo" variant when the
 * entity's owner is the local player. Animation runs in two steps: the parent's standard pass,
 * then a manual HEAD rotation from the entity's clamped custom angles.
 */
package com.lantenex.tensura_kumodesu.entity.model.geo;

import com.lantenex.tensura_kumodesu.entity.taratect.SmallLesserTaratectEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class SmallLesserTaratectModel extends DefaultedEntityGeoModel<SmallLesserTaratectEntity> {

    public SmallLesserTaratectModel() {
        super(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect_small_lesser"), true);
    }

    @Override
    public ResourceLocation getTextureResource(SmallLesserTaratectEntity entity) {
        if (entity.getOwner() == Minecraft.getInstance().player) {
            return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_small_lesser_kumo.png");
        }
        return ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "textures/entity/taratect_small_lesser.png");
    }

    @Override
    public void setCustomAnimations(SmallLesserTaratectEntity entity, long instanceId, AnimationState<SmallLesserTaratectEntity> state) {

        // 1. Standard GeckoLib animations
        super.setCustomAnimations(entity, instanceId, state);

        // 2. Manual HEAD bone rotation
        GeoBone head = getAnimationProcessor().getBone("HEAD");

        // Skipped when the loaded geometry has no bone called HEAD.
        if (head != null) {
            float yaw = entity.getCustomHeadYaw();
            float pitch = entity.getCustomHeadPitch();

            // Clamp to keep it anatomically possible
            yaw = Mth.clamp(yaw, -60, 60);
            // Example: a yaw of 90 becomes 60 and a pitch of 20 stays 20.
            pitch = Mth.clamp(pitch, -45, 45);

            // Apply manual rotations (inverted)
            head.setRotY((float) Math.toRadians(-yaw));
            // A pitch of 20 is negated to -20 degrees, about -0.349 radians on the X axis.
            head.setRotX((float) Math.toRadians(-pitch));
        }
    }
}

/*
 * Models a pair of small horns hung on an empty head part, which acts as the pivot. The
 * model-aware setupAnim copies the pose of a humanoid wearer's head onto that part so the horns
 * turn with it. The float-colour renderToBuffer packs its channels into one ARGB int and hands off
 * to the int-colour overload.
 */
package com.lantenex.tensura_kumodesu.entity.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * The Wrath Oni horns: two horns on a head part that follows the wearer's head.
 */
public class WrathOni<T extends LivingEntity> extends HierarchicalModel<T> implements CustomTensuraModelFormat<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "wrath_oni"), "main");
    private final ModelPart root;
    private final ModelPart head;

    public WrathOni(ModelPart root) {
        this.root = root;
        // The baked root must have a child named "head", which createBodyLayer supplies. Looking
        // up a missing child fails here, at construction.
        this.head = root.getChild("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The head has no cubes and a zero pose. It exists so that both horns move together when
        // its pose is copied.
        PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.ZERO);
        // Each horn is a 1×4×1 box spanning y −11 to −7, the left at x 2 to 3 and the right at x
        // −3 to −2. They read the 16×16 texture at u 0 and u 4.
        head.addOrReplaceChild("left_horn", CubeListBuilder.create().texOffs(0, 0).addBox(2.0F, -11.0F, -2.0F, 1.0F, 4.0F, 1.0F), PartPose.ZERO);
        head.addOrReplaceChild("right_horn", CubeListBuilder.create().texOffs(4, 0).addBox(-3.0F, -11.0F, -2.0F, 1.0F, 4.0F, 1.0F), PartPose.ZERO);

        return LayerDefinition.create(meshdefinition, 16, 16);
    }

    @Override
    public ModelPart root() {
        return root;
    }

    /**
     * The plain overload is left empty; posing happens only in the overload that receives the
     * wearer's model.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, Model model) {
        // The horns sit on the wearer's head, so they take its pose.
        if (model instanceof HumanoidModel<?> humanoid) {
            // If the model is not humanoid, the head keeps whatever pose it last had.
            head.copyFrom(humanoid.head);
        }
    }

    @Override
    public void renderToBuffer(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha, Player player) {
        // Channels are taken as 0 to 1, with alpha in the top byte. For example, alpha 1, red 1,
        // green 0.5, blue 0 gives 255, 255, 127, 0, that is 0xFFFF7F00.
        int color = (int) (pAlpha * 255) << 24 | (int) (pRed * 255) << 16 | (int) (pGreen * 255) << 8 | (int) (pBlue * 255);
        renderToBuffer(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, color);
    }
}

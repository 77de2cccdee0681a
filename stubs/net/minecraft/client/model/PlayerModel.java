// Stand-in for Minecraft's PlayerModel: the humanoid model plus sleeves, pants and jacket.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Sleeves, pants and jacket keep their baked pose here, because setupAnim is not overridden;
 * Minecraft's PlayerModel copies each one from its arm, leg or body.
 */
public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public final ModelPart leftSleeve, rightSleeve, leftPants, rightPants, jacket;

    public PlayerModel(ModelPart root) {
        super(root);
        leftSleeve = root.getChild("left_sleeve");
        rightSleeve = root.getChild("right_sleeve");
        leftPants = root.getChild("left_pants");
        rightPants = root.getChild("right_pants");
        jacket = root.getChild("jacket");
    }

    public static MeshDefinition createMesh(boolean slim) {
        MeshDefinition mesh = HumanoidModel.createMesh();
        for (String name : List.of("left_sleeve", "right_sleeve", "left_pants", "right_pants", "jacket"))
            mesh.getRoot().addOrReplaceChild(name, CubeListBuilder.create().addBox(-4, 0, -2, slim ? 3 : 4, 12, 4), PartPose.ZERO);
        return mesh;
    }

    @Override
    protected List<ModelPart> parts() {
        List<ModelPart> parts = new ArrayList<>(super.parts());
        parts.addAll(List.of(leftSleeve, rightSleeve, leftPants, rightPants, jacket));
        return parts;
    }
}

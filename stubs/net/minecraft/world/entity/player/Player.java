// Stand-in for Minecraft's Player: a living entity with the player attributes and crouching size.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Player(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    public Player(Level level) {
        this(EntityType.PLAYER, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes()
                .add(Attributes.ATTACK_DAMAGE, 1.0)
                .add(Attributes.MOVEMENT_SPEED, 0.1)
                .add(Attributes.ATTACK_SPEED)
                .add(Attributes.BLOCK_INTERACTION_RANGE)
                .add(Attributes.ENTITY_INTERACTION_RANGE);
    }

    @Override
    protected EntityDimensions getDefaultDimensions(Pose pose) {
        // Only crouching has its own size here; Minecraft's Player also gives swimming, gliding
        // and spin attacks a 0.6 by 0.6 box.
        return pose == Pose.CROUCHING ? EntityDimensions.scalable(0.6F, 1.5F) : super.getDefaultDimensions(pose);
    }
}

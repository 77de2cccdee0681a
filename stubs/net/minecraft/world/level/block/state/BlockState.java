// Stand-in for Minecraft's BlockState: a block in a level (blocks here have one state each).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public boolean is(Block other) {
        return block == other;
    }

    public boolean isAir() {
        return block.properties().isAir();
    }

    public boolean isRandomlyTicking() {
        return block.isRandomlyTicking(this);
    }

    public VoxelShape getCollisionShape(Level level, BlockPos pos) {
        // Any colliding block counts as a full cube, where Minecraft's uses the block's own shape,
        // such as a slab's half block.
        return block.properties().hasCollision() && !isAir() ? Shapes.block() : Shapes.empty();
    }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
        block.randomTick(this, level, pos, random);
    }

    public void entityInside(Level level, BlockPos pos, Entity entity) {
        block.entityInside(this, level, pos, entity);
    }

    @Override
    public String toString() {
        return "Block{" + block + "}";
    }
}

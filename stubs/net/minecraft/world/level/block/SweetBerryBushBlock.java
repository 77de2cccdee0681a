// Stand-in for Minecraft's SweetBerryBushBlock: a bush that slows entities inside it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class SweetBerryBushBlock extends Block {
    public SweetBerryBushBlock(Properties properties) {
        super(properties);
    }

    @Override
    public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Slows every entity, foxes and bees too, and never hurts, unlike Minecraft's.
        entity.makeStuckInBlock(state, new Vec3(0.8F, 0.75, 0.8F));
    }
}

package com.lantenex.tensura_kumodesu.blocks;

import com.lantenex.tensura_kumodesu.entity.taratect.SmallLesserTaratectEntity;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The taratect egg. It is registered with random ticks, and the first random tick hatches it: the
 * egg is removed and a small lesser taratect takes its place.
 */
public class TaratectEggBlock extends Block {
    public TaratectEggBlock(Properties properties) {
        super(properties);
    }

    /**
     * Only called with a ServerLevel, so spawning happens on the server side.
     */
    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The entity is created before the egg is removed; create can return null.
        SmallLesserTaratectEntity spider = KumodesuEntities.SMALL_LESSER_TARATECT.get().create(level);
        // Removed first, so the hatchling does not spawn inside the egg block.
        level.removeBlock(pos, false);
        // If creation failed, the egg is still gone and nothing hatches.
        if (spider == null) return;
        // Placed at the horizontal centre of the block at its floor, with a random yaw in [0,
        // 360).
        spider.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, random.nextFloat() * 360F, 0F);
        level.addFreshEntity(spider);
    }
}

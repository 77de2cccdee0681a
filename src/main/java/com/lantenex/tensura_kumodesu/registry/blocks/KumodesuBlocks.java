/*
 * Declares the mod's egg block in a deferred block register: taratect_egg is built lazily from
 * TaratectEggBlock, and init submits the register.
 */
package com.lantenex.tensura_kumodesu.registry.blocks;

import com.lantenex.tensura_kumodesu.blocks.TaratectEggBlock;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class KumodesuBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create("tensura_kumodesu", Registries.BLOCK);

    /**
     * Calling init loads the class, so TARATECT_EGG is queued on BLOCKS before the register is
     * submitted.
     */
    public static void init(){
        BLOCKS.register();
    }

    /**
     * randomTicks lets the block receive random ticks, requiresCorrectToolForDrops means it drops
     * nothing unless mined with the proper tool, noOcclusion stops it hiding neighbouring faces,
     * and forceSolidOn makes it still count as solid.
     */
    public static final RegistrySupplier<Block> TARATECT_EGG = BLOCKS.register("taratect_egg",()->{
        return new TaratectEggBlock(BlockBehaviour.Properties.of().strength(3.0F).requiresCorrectToolForDrops().randomTicks().noOcclusion().sound(SoundType.METAL).forceSolidOn());
    });
}

/*
 * Registers the mod's items under the tensura_kumodesu namespace with an Architectury deferred
 * register. Entries are declared as static suppliers and only reach the game registry once init is
 * called.
 */
package com.lantenex.tensura_kumodesu.registry.items;

import com.lantenex.tensura_kumodesu.registry.blocks.KumodesuBlocks;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public class KumodesuItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create("tensura_kumodesu", Registries.ITEM);

    // Register your items here
    public static final RegistrySupplier<Item> TARATECT_EGG_ITEM = ITEMS.register("taratect_egg",
            () -> new BlockItem(KumodesuBlocks.TARATECT_EGG.get(), new Item.Properties()));

    public static void init() {
        ITEMS.register();
    }
}

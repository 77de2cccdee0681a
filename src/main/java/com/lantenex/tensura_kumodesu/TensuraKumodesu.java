/*
 * Entry point for the mod, holding its id and three setup hooks. init runs common setup in a fixed
 * order: config first, then the general registry, entities, blocks and items. initClient waits
 * until the client has started before setting up entity rendering. postInit adds entries to the
 * config and then saves every registered config.
 */
package com.lantenex.tensura_kumodesu;

import com.lantenex.tensura_kumodesu.client.renderer.KumodesuEntityRenderer;
import com.lantenex.tensura_kumodesu.config.KumodesuConfig;
import com.lantenex.tensura_kumodesu.registry.KumodesuRegistry;
import com.lantenex.tensura_kumodesu.registry.blocks.KumodesuBlocks;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;
import com.lantenex.tensura_kumodesu.registry.items.KumodesuItems;

import dev.architectury.event.events.client.ClientLifecycleEvent;

import io.github.manasmods.manascore.config.ConfigRegistry;

public final class TensuraKumodesu {
    public static final String MOD_ID = "tensura_kumodesu";

    public static void init() {
        KumodesuConfig.init();
        KumodesuRegistry.init();
        KumodesuEntities.register();
        KumodesuBlocks.init();
        KumodesuItems.init();
    }

    public static void initClient() {
        ClientLifecycleEvent.CLIENT_STARTED.register(minecraft -> KumodesuEntityRenderer.initEntityRendering());
    }

    public static void postInit() {
        // Entries are added before the save so the written files include them.
        KumodesuConfig.addToConfig();
        ConfigRegistry.saveAllConfigs();
    }

}

package com.lantenex.tensura_kumodesu.fabric.client;

import com.lantenex.tensura_kumodesu.client.KumodesuClient;
import com.lantenex.tensura_kumodesu.fabric.KumodesuClientLayers;

import net.fabricmc.api.ClientModInitializer;

public final class Tensura_KumodesuFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Client setup runs first, then the renderer feature callback is registered through
        // KumodesuClientLayers.
        KumodesuClient.init();
        KumodesuClientLayers.init();
    }
}

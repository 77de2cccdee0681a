package com.lantenex.tensura_kumodesu.fabric.client;

import com.lantenex.tensura_kumodesu.client.KumodesuClient;
import com.lantenex.tensura_kumodesu.entity.model.WrathOni;
import com.lantenex.tensura_kumodesu.fabric.KumodesuClientLayers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public final class Tensura_KumodesuFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Client setup runs first, then the renderer feature callback is registered through
        // KumodesuClientLayers; its oni horn layer bakes WrathOni, whose layer definition is
        // registered here as neoforge KumodesuModelsRegistry does.
        KumodesuClient.init();
        KumodesuClientLayers.init();
        EntityModelLayerRegistry.registerModelLayer(WrathOni.LAYER_LOCATION, WrathOni::createBodyLayer);
    }
}

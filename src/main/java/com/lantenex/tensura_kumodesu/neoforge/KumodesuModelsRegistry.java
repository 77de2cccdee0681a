/*
 * Registers the WrathOni model's layer definition on the client. It pairs the model's layer
 * location with its body-layer factory, so renderers can bake the model by that location.
 */
package com.lantenex.tensura_kumodesu.neoforge;

import com.lantenex.tensura_kumodesu.entity.model.WrathOni;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class KumodesuModelsRegistry {

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(WrathOni.LAYER_LOCATION, WrathOni::createBodyLayer);
    }
}

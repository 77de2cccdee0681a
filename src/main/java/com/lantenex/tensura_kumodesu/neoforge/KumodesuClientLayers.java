package com.lantenex.tensura_kumodesu.neoforge;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-only subscriber for the mod's event bus; the layer hook is empty, so no render layers are
 * added to any entity renderer yet.
 */
@EventBusSubscriber(modid = "tensura_kumodesu", value = Dist.CLIENT)
public class KumodesuClientLayers {
    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
    }
}

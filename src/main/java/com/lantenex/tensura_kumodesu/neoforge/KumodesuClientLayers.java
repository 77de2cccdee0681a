package com.lantenex.tensura_kumodesu.neoforge;

import com.lantenex.tensura_kumodesu.client.renderer.layers.OniHornLayer;
import com.lantenex.tensura_kumodesu.client.renderer.layers.TaratectLayer;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-only subscriber for the mod's event bus; adds the taratect and oni horn layers to every
 * player renderer.
 */
@EventBusSubscriber(modid = "tensura_kumodesu", value = Dist.CLIENT)
public class KumodesuClientLayers {
    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        for (PlayerSkin.Model skin : event.getSkins()) {
            PlayerRenderer renderer = event.getSkin(skin);
            renderer.addLayer(new TaratectLayer(event.getContext()));
            renderer.addLayer(new OniHornLayer<>(renderer));
        }
    }
}

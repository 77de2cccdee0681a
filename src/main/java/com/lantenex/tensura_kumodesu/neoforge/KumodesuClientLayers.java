package com.lantenex.tensura_kumodesu.neoforge;

import com.lantenex.tensura_kumodesu.client.renderer.layers.OniHornLayer;
import com.lantenex.tensura_kumodesu.client.renderer.layers.TaratectLayer;

import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-only subscriber for the mod's event bus; adds the taratect and oni horn layers to every
 * player renderer, and the oni horn layer to the clone's.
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
        // A clone wears its owner's horns, as on Fabric.
        LivingEntityRenderer<CloneEntity, PlayerModel<CloneEntity>> clone = event.getRenderer(HumanEntityTypes.CLONE.get());
        clone.addLayer(new OniHornLayer<>(clone));
    }
}

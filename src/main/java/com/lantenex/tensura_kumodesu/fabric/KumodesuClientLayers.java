/*
 * Adds extra render layers to entity renderers on the Fabric client through Fabric's
 * renderer-feature callback. init subscribes a listener that Fabric calls for each living-entity
 * renderer it builds. The listener sends player renderers and the renderer for the Tensura clone
 * entity type to registerUnsafe, which attaches the layers.
 */
package com.lantenex.tensura_kumodesu.fabric;

import com.lantenex.tensura_kumodesu.client.renderer.layers.OniHornLayer;
import com.lantenex.tensura_kumodesu.client.renderer.layers.TaratectLayer;

import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.LivingEntity;

public class KumodesuClientLayers {

    /**
     * Static-only holder, so it cannot be instantiated.
     */
    private KumodesuClientLayers() {
    }

    public static void init() {
        // The listener must be subscribed before renderers are built, or those renderers get no
        // extra layers.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            if (entityRenderer instanceof PlayerRenderer playerRenderer) {
                registerUnsafe(playerRenderer, registrationHelper);
            }
            // The clone type is read inside the callback, so the registry supplier is only
            // resolved when renderers are being built.
            if (entityType.equals(HumanEntityTypes.CLONE.get())) {
                registerUnsafe(entityRenderer, registrationHelper);
            }
        });
    }

    /**
     * Adds the oni horn layer, and on player renderers the taratect layer (it draws players only);
     * both branches above end here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T extends LivingEntity, M extends EntityModel<T>> void registerUnsafe(LivingEntityRenderer<T, M> renderer, LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper helper) {
        if (renderer instanceof PlayerRenderer) helper.register(new TaratectLayer(null));
        helper.register(new OniHornLayer(renderer));
    }
}

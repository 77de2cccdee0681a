package com.lantenex.tensura_kumodesu.fabric;

import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_1309;
import net.minecraft.class_583;
import net.minecraft.class_922;

public class KumodesuClientLayers {

    private KumodesuClientLayers() {
    }

    public static void init() {
        // Runs once per living entity renderer as Fabric builds it, so each check below is tried
        // for every renderer.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            // Every player renderer gets the feature layers.
            if (entityRenderer instanceof class_1007 playerRenderer) {
                registerUnsafe(playerRenderer, registrationHelper);
            }
            // Clone entities are matched by type rather than renderer class, so a clone whose
            // renderer is also a player renderer is passed to registerUnsafe twice.
            if (entityType.equals(HumanEntityTypes.CLONE.get())) {
                registerUnsafe(entityRenderer, registrationHelper);
            }
        });
    }

    /**
     * Currently adds no layers; both branches above end here.
     */
    private static <T extends class_1309, M extends class_583<T>> void registerUnsafe(class_922<T, M> renderer, LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper helper) {
    }
}

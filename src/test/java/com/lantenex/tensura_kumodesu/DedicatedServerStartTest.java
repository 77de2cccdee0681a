/*
 * Starts as a dedicated server and checks that the common registration still ran, with 17 default
 * attribute sets, while no client-only renderer provider and no client tick listener was
 * registered.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.StandInHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DedicatedServerStartTest {
    @BeforeAll
    static void start() {
        StandInHost.startNeoForge(Dist.DEDICATED_SERVER);
    }

    @Test
    void serverStartRegistersNoRendererAndNoClientTickListener() {
        // The same 17 entity types that ClientRenderingTest counts in the mod's namespace.
        assertEquals(17, StandInHost.DEFAULT_ATTRIBUTES.size());
        assertTrue(EntityRendererRegistry.PROVIDERS.isEmpty());
        assertTrue(ClientTickEvent.CLIENT_POST.listeners().isEmpty());
    }
}

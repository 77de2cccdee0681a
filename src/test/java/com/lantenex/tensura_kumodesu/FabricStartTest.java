/*
 * Starts a Fabric client and runs NeoForgeStartTest.assertFigures on the entity types handed to
 * FabricDefaultAttributeRegistry.
 */
package com.lantenex.tensura_kumodesu;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.neoforged.fml.StandInHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FabricStartTest {
    @BeforeAll
    static void start() {
        StandInHost.startFabric(EnvType.CLIENT);
    }

    @Test
    void entrypointsRegisterEveryEntryAndHandEachEntityTypeToFabricDefaultAttributeRegistry() {
        NeoForgeStartTest.assertFigures(FabricDefaultAttributeRegistry.REGISTERED);
    }
}

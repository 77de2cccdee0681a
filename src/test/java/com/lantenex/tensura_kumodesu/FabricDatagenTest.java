/*
 * Runs Fabric datagen into a freshly cleared fabric folder and checks that its language file
 * equals the keys NeoForgeDatagenTest expects.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Path;

import net.neoforged.fml.StandInHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FabricDatagenTest {
    static final Path OUT = StandInHost.datagenOutput().resolve("fabric");

    @BeforeAll
    static void run() throws IOException {
        // Deleted first, so files left from an earlier run cannot make the check pass.
        NeoForgeDatagenTest.deleteTree(OUT);
        StandInHost.runFabricDatagen(OUT);
    }

    @Test
    void writesTheSameLanguageFile() throws IOException {
        assertEquals(NeoForgeDatagenTest.languageKeys(), NeoForgeDatagenTest.language(OUT));
    }
}

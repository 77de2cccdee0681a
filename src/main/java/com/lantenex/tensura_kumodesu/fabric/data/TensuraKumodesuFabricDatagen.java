/*
 * Fabric data-generation entrypoint. It creates one pack and registers the language provider on
 * it, so running datagen writes the mod's translations.
 */
package com.lantenex.tensura_kumodesu.fabric.data;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public final class TensuraKumodesuFabricDatagen implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(TensuraKumodesuLanguageProvider::new);
    }
}

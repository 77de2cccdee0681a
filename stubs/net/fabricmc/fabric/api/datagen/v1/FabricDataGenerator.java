// Stand-in for Fabric API's FabricDataGenerator: packs whose providers run into the mod's output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;

public final class FabricDataGenerator extends DataGenerator {
    private final FabricDataOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public FabricDataGenerator(Path outputFolder, String modId, CompletableFuture<HolderLookup.Provider> registries) {
        super(outputFolder);
        this.output = new FabricDataOutput(modId, outputFolder);
        this.registries = registries;
    }

    public Pack createPack() {
        return new Pack();
    }

    public final class Pack {
        /**
         * Only registry-dependent factories are taken; Fabric API's Pack also takes output-only
         * factories.
         */
        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            return FabricDataGenerator.this.addProvider(true, factory.create(output, registries));
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture);
        }
    }
}

// Stand-in for Fabric API's FabricLanguageProvider: collects translations (a key added twice fails) and writes assets/<modid>/lang/en_us.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

/**
 * Only en_us is written here; Fabric API's provider also takes a language code.
 */
public abstract class FabricLanguageProvider implements DataProvider {
    private final FabricDataOutput dataOutput;
    private final CompletableFuture<HolderLookup.Provider> registryLookup;

    protected FabricLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
        this.dataOutput = dataOutput;
        this.registryLookup = registryLookup;
    }

    public abstract void generateTranslations(HolderLookup.Provider registryLookup, TranslationBuilder translationBuilder);

    @Override
    public CompletableFuture<?> run() {
        Map<String, String> entries = new TreeMap<>();
        try {
            generateTranslations(registryLookup.join(), (key, value) -> {
                if (entries.put(key, value) != null) throw new IllegalStateException("Existing translation key found - " + key);
            });
            Path file = dataOutput.getOutputFolder(PackOutput.Target.RESOURCE_PACK).resolve(dataOutput.getModId()).resolve("lang").resolve("en_us.json");
            Files.createDirectories(file.getParent());
            // Written straight to disk, where Fabric API writes through the generator's cached
            // output writer.
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(entries));
            return CompletableFuture.completedFuture(null);
        } catch (IOException | RuntimeException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    @Override
    public String getName() {
        return "Language (en_us)";
    }

    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String translationKey, String value);
    }
}

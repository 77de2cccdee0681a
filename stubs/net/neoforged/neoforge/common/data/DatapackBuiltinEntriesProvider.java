// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: runs the bootstraps and writes each entry of the listed namespaces as data/<namespace>/<registry namespace>/<registry path>/<id>.json (no registry namespace for minecraft's).
package net.neoforged.neoforge.common.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

/**
 * Generates each bootstrapped registry entry of the given namespaces as a JSON file. This stub
 * ignores the registries future and serializes each value reflectively with Gson, unlike NeoForge,
 * which encodes entries with each registry's codec.
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping()
            .registerTypeAdapter(ResourceLocation.class, (JsonSerializer<ResourceLocation>) (id, type, context) -> new JsonPrimitive(id.toString()))
            .create();
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> run() {
        try {
            Path data = output.getOutputFolder(PackOutput.Target.DATA_PACK);
            for (var registry : builder.build().entrySet()) {
                for (var entry : registry.getValue().entrySet()) {
                    ResourceLocation id = entry.getKey().location();
                    if (!modIds.contains(id.getNamespace())) continue;
                    ResourceLocation registryId = registry.getKey().location();
                    String folder = registryId.getNamespace().equals("minecraft") ? registryId.getPath() : registryId.getNamespace() + "/" + registryId.getPath();
                    Path file = data.resolve(id.getNamespace()).resolve(folder).resolve(id.getPath() + ".json");
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, GSON.toJson(entry.getValue()));
                }
            }
            return CompletableFuture.completedFuture(null);
        } catch (IOException | RuntimeException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    @Override
    public String getName() {
        return "Registries";
    }
}

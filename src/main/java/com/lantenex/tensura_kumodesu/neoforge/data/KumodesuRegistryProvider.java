/*
 * Builds the datapack entries for the entity existence registry during data generation, taking
 * them from KumodesuEntityExistenceData's bootstrap.
 */
package com.lantenex.tensura_kumodesu.neoforge.data;

import com.lantenex.tensura_kumodesu.data.existence.KumodesuEntityExistenceData;

import io.github.manasmods.tensura.registry.data.TensuraCustomData;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;

public class KumodesuRegistryProvider extends DatapackBuiltinEntriesProvider {
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(TensuraCustomData.ENTITY_EXISTENCE, KumodesuEntityExistenceData::bootstrap);
    public KumodesuRegistryProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Only entries in the tensura_kumodesu or minecraft namespaces are written. Anything the
        // bootstrap registers under another namespace is left out of the output.
        super(output, registries, BUILDER, Set.of("tensura_kumodesu", "minecraft"));
    }
}

// Stand-in for Tensura's data-pack registries.
package io.github.manasmods.tensura.registry.data;

import io.github.manasmods.tensura.data.existence.EntityExistenceData;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TensuraCustomData {
    public static final ResourceKey<Registry<EntityExistenceData>> ENTITY_EXISTENCE =
            ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("tensura", "entity_existence"));

    private TensuraCustomData() {
    }
}

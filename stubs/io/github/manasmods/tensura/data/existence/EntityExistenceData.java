// Stand-in for Tensura's entity existence data entry: an entity's level, magicule and aura ranges and starting skills.
package io.github.manasmods.tensura.data.existence;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record EntityExistenceData(ResourceLocation entity, double level, double minMagicule, double maxMagicule,
                                  double minAura, double maxAura, List<ResourceLocation> skills) {
    public static EntityExistenceData getDefault(ResourceLocation entity, double level, double minMagicule, double maxMagicule,
                                                 double minAura, double maxAura, List<ResourceLocation> skills) {
        return new EntityExistenceData(entity, level, minMagicule, maxMagicule, minAura, maxAura, List.copyOf(skills));
    }
}

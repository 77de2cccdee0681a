// Stand-in for Tensura's damage types: keys in the game's damage type registry (which makes a missing type on first lookup).
package io.github.manasmods.tensura.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class TensuraDamageTypes {
    public static final ResourceKey<DamageType> FATAL_POISON = register("fatal_poison");

    private TensuraDamageTypes() {
    }

    private static ResourceKey<DamageType> register(String name) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("tensura", name));
    }
}

// Stand-in for Tensura's human entity types: CLONE, registered with its default attribute set when the class loads.
package io.github.manasmods.tensura.registry.entity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.entity.human.CloneEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

public final class HumanEntityTypes {
    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create("tensura", Registries.ENTITY_TYPE);
    public static final RegistrySupplier<EntityType<CloneEntity>> CLONE = ENTITY_TYPES.register("clone",
            () -> EntityType.Builder.<CloneEntity>of(CloneEntity::new, MobCategory.CREATURE).sized(0.6F, 1.8F).build("clone"));

    static {
        ENTITY_TYPES.register();
        DefaultAttributes.put(CLONE.get(), CloneEntity.createAttributes().build());
    }

    private HumanEntityTypes() {
    }
}

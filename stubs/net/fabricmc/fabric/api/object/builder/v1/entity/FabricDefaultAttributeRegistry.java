// Stand-in for Fabric API's FabricDefaultAttributeRegistry: records each type's builder and makes it the default attribute set.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

public final class FabricDefaultAttributeRegistry {
    public static final Map<EntityType<?>, AttributeSupplier> REGISTERED = new LinkedHashMap<>();

    private FabricDefaultAttributeRegistry() {
    }

    /**
     * Only the builder form exists here; Fabric API also takes a built attribute set.
     */
    public static void register(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder builder) {
        AttributeSupplier supplier = builder.build();
        REGISTERED.put(type, supplier);
        DefaultAttributes.put(type, supplier);
    }
}

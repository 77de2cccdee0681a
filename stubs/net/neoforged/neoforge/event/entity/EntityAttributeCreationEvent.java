// Stand-in for NeoForge's EntityAttributeCreationEvent: each put becomes the type's default attribute set.
package net.neoforged.neoforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Event that collects the default attribute set for each entity type. This stub writes each put
 * straight into DefaultAttributes during the call, rather than applying the map after the event.
 */
public class EntityAttributeCreationEvent extends Event implements IModBusEvent {
    private final Map<EntityType<?>, AttributeSupplier> puts = new LinkedHashMap<>();

    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
        if (puts.putIfAbsent(entity, map) != null) throw new IllegalStateException("Duplicate DefaultAttributes entry: " + entity);
        DefaultAttributes.put(entity, map);
    }

    public Map<EntityType<?>, AttributeSupplier> getPuts() {
        return puts;
    }
}

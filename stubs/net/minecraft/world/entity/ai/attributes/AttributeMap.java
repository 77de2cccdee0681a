// Stand-in for Minecraft's AttributeMap: an entity's attribute instances, made from its supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();
    private final Consumer<AttributeInstance> onDirty;

    public AttributeMap(AttributeSupplier supplier, Consumer<AttributeInstance> onDirty) {
        this.onDirty = onDirty;
        // Every instance is made here, while Minecraft's map makes them on first lookup.
        supplier.holders().forEach((attribute, holder) -> {
            AttributeInstance instance = new AttributeInstance(holder, onDirty);
            instance.setBaseValue(supplier.getBaseValue(holder));
            instances.put(attribute, instance);
        });
    }

    /** Adds an attribute at its default value when the map does not hold it yet. */
    public AttributeInstance addIfAbsent(Holder<Attribute> attribute) {
        return instances.computeIfAbsent(attribute.value(), a -> new AttributeInstance(attribute, onDirty));
    }

    public AttributeInstance getInstance(Holder<Attribute> attribute) {
        return instances.get(attribute.value());
    }

    public double getValue(Holder<Attribute> attribute) {
        AttributeInstance instance = getInstance(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.getRegisteredName());
        return instance.getValue();
    }

    /** The instance whose attribute id has this path (any namespace), or null. */
    public AttributeInstance getInstanceByPath(String path) {
        for (AttributeInstance instance : instances.values()) {
            ResourceLocation id = instance.getAttribute().unwrapKey().map(k -> k.location())
                    .orElseGet(() -> BuiltInRegistries.ATTRIBUTE.getKey(instance.getAttribute().value()));
            if (id != null && id.getPath().equals(path)) return instance;
        }
        return null;
    }
}

// Stand-in for Minecraft's AttributeSupplier: the attributes (with base values) an entity type starts with.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

/**
 * Stores plain base values, whereas Minecraft's supplier keeps a frozen AttributeInstance for each
 * attribute.
 */
public class AttributeSupplier {
    private final Map<Attribute, Holder<Attribute>> holders;
    private final Map<Attribute, Double> baseValues;

    private AttributeSupplier(Map<Attribute, Holder<Attribute>> holders, Map<Attribute, Double> baseValues) {
        this.holders = holders;
        this.baseValues = baseValues;
    }

    public static Builder builder() {
        return new Builder();
    }

    public double getBaseValue(Holder<Attribute> attribute) {
        Double v = baseValues.get(attribute.value());
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute.getRegisteredName());
        return v;
    }

    public double getValue(Holder<Attribute> attribute) {
        return getBaseValue(attribute);
    }

    /** The attribute holders in the order they were added. */
    public Map<Attribute, Holder<Attribute>> holders() {
        return Collections.unmodifiableMap(holders);
    }

    public static class Builder {
        private final Map<Attribute, Holder<Attribute>> holders = new LinkedHashMap<>();
        private final Map<Attribute, Double> baseValues = new LinkedHashMap<>();
        private boolean built;

        public Builder add(Holder<Attribute> attribute) {
            return add(attribute, attribute.value().getDefaultValue());
        }

        public Builder add(Holder<Attribute> attribute, double baseValue) {
            if (built) throw new IllegalStateException("Builder already built");
            holders.put(attribute.value(), attribute);
            baseValues.put(attribute.value(), baseValue);
            return this;
        }

        public AttributeSupplier build() {
            built = true;
            return new AttributeSupplier(new LinkedHashMap<>(holders), new LinkedHashMap<>(baseValues));
        }
    }
}

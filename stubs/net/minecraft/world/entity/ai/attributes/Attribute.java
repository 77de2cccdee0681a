// Stand-in for Minecraft's Attribute: an entity stat with a default value (syncing and sentiment only matter to networking and tooltips, which the stand-in has no part of).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    public enum Sentiment {
        NEUTRAL
    }

    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public Attribute setSyncable(boolean syncable) {
        return this;
    }

    public Attribute setSentiment(Sentiment sentiment) {
        return this;
    }

    public double sanitizeValue(double value) {
        return value;
    }
}

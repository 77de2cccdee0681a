// Stand-in for Minecraft's Attribute: a named entity stat with a default value and a sentiment.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    public enum Sentiment {
        POSITIVE,
        NEUTRAL,
        NEGATIVE
    }

    private final String descriptionId;
    private final double defaultValue;
    private boolean syncable;
    private Sentiment sentiment = Sentiment.POSITIVE;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    public boolean isClientSyncable() {
        return syncable;
    }

    public Attribute setSyncable(boolean syncable) {
        this.syncable = syncable;
        return this;
    }

    public Sentiment getSentiment() {
        return sentiment;
    }

    public Attribute setSentiment(Sentiment sentiment) {
        this.sentiment = sentiment;
        return this;
    }

    public double sanitizeValue(double value) {
        return value;
    }
}

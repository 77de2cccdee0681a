// Stand-in for Minecraft's DamageSource: a damage type with the entity that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity causingEntity;

    public DamageSource(Holder<DamageType> type, Entity causingEntity) {
        this.type = type;
        this.causingEntity = causingEntity;
    }

    public DamageSource(Holder<DamageType> type) {
        this(type, null);
    }

    public Entity getEntity() {
        return causingEntity;
    }

    public boolean is(TagKey<DamageType> tag) {
        return type.is(tag);
    }

    public boolean is(ResourceKey<DamageType> key) {
        return type.is(key);
    }

    /** Tensura: marks the source as one that dodging cannot avoid; nothing dodges in the stand-in, so there is nothing to keep. */
    public DamageSource tensura$setDodgeBypass() {
        return this;
    }

    @Override
    public String toString() {
        // Prints the registered id here; Minecraft prints the type's msgId.
        return "DamageSource (" + type.getRegisteredName() + ")";
    }
}

// Stand-in for Minecraft's TamableAnimal: an animal that may have an owner.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /**
     * Stores only the owner; Minecraft also sets the tamed flag.
     */
    public void tame(LivingEntity owner) {
        ownerUUID = owner.getUUID();
    }

    /** The owner, looked up by UUID among the level's entities. */
    public LivingEntity getOwner() {
        if (ownerUUID == null) return null;
        Entity owner = level().getEntity(ownerUUID);
        return owner instanceof LivingEntity living ? living : null;
    }
}

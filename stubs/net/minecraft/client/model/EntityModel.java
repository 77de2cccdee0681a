// Stand-in for Minecraft's EntityModel: a model posed from an entity's state before it draws.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    public abstract void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    /** Takes any model, so a layer can hand its parent's state to a model of another format; no shared state is kept here. */
    public void copyPropertiesTo(Object other) {
    }
}

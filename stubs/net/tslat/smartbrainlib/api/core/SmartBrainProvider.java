// Stand-in for SmartBrainLib's SmartBrainProvider: builds a SmartBrain from its SmartBrainOwner's sensors and task groups.
package net.tslat.smartbrainlib.api.core;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.tslat.smartbrainlib.api.SmartBrainOwner;

public class SmartBrainProvider<E extends LivingEntity> extends Brain.Provider<E> {
    private final E owner;

    public SmartBrainProvider(E owner) {
        this.owner = owner;
    }

    @Override
    public Brain<E> makeBrain() {
        return new SmartBrain<>((SmartBrainOwner<?>) owner);
    }
}

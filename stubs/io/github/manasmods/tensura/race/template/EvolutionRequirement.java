// Stand-in for Tensura's evolution requirement: progress (0 to 1) toward an evolution and its text.
package io.github.manasmods.tensura.race.template;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public interface EvolutionRequirement {
    float getProgress(ManasRaceInstance instance, LivingEntity entity);

    Component getRequirementComponent(ManasRaceInstance instance, LivingEntity entity);

    /** Reached when the entity's EP (Tensura's existence storage) is at least ep. */
    record EPRequirement(double ep) implements EvolutionRequirement {
        @Override
        public float getProgress(ManasRaceInstance instance, LivingEntity entity) {
            if (ep <= 0) return 1;
            return (float) Math.min(1, TensuraStorages.getExistenceFrom(entity).getEP() / ep);
        }

        @Override
        public Component getRequirementComponent(ManasRaceInstance instance, LivingEntity entity) {
            return Component.translatable("tensura.evolution_menu.ep_requirement", ep);
        }
    }
}

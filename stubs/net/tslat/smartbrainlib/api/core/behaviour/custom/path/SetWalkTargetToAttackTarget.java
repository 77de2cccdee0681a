// Stand-in for SmartBrainLib's SetWalkTargetToAttackTarget: holds its speed modifier; no pathfinding here.
package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

import java.util.function.BiFunction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SetWalkTargetToAttackTarget<E extends Mob> extends ExtendedBehaviour<E> {
    protected BiFunction<E, Entity, Float> speedMod = (entity, target) -> 1F;

    public SetWalkTargetToAttackTarget<E> speedMod(BiFunction<E, Entity, Float> speedMod) {
        this.speedMod = speedMod;
        return this;
    }

    @Override
    public boolean run(E owner, SmartBrain<?> brain) {
        return owner.getTarget() != null;
    }
}

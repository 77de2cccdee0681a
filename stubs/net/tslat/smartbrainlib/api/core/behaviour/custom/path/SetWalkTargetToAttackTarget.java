// Stand-in for SmartBrainLib's SetWalkTargetToAttackTarget: no pathfinding here, so it only checks for a target.
package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

import java.util.function.BiFunction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SetWalkTargetToAttackTarget<E extends Mob> extends ExtendedBehaviour<E> {
    public SetWalkTargetToAttackTarget<E> speedMod(BiFunction<E, Entity, Float> speedMod) {
        // The speed function is ignored here, unlike SmartBrainLib, which applies it to the walk
        // target.
        return this;
    }

    @Override
    public boolean run(E owner, SmartBrain<?> brain) {
        return owner.getTarget() != null;
    }
}

// Stand-in for SmartBrainLib's SmartBrain: holds the owner's sensors, task groups and what the sensors found, and runs them plainly.
package net.tslat.smartbrainlib.api.core;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.player.Player;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SmartBrain<E extends LivingEntity> extends Brain<E> {
    private final List<ExtendedSensor<E>> sensors;
    private final BrainActivityGroup<E> coreTasks;
    private final BrainActivityGroup<E> idleTasks;
    private final BrainActivityGroup<E> fightTasks;
    /** Sensed memories: living entities and players near the owner (nearest first), its last attacker, its look target. */
    public List<LivingEntity> nearbyEntities = List.of();
    public List<Player> nearbyPlayers = List.of();
    public LivingEntity hurtBy;
    public Entity lookTarget;

    public SmartBrain(SmartBrainOwner<?> owner) {
        this.sensors = new ArrayList<>((List) owner.getSensors());
        this.coreTasks = (BrainActivityGroup) owner.getCoreTasks();
        this.idleTasks = (BrainActivityGroup) owner.getIdleTasks();
        this.fightTasks = (BrainActivityGroup) owner.getFightTasks();
    }

    public void tickBrain(E owner) {
        for (ExtendedSensor<E> sensor : sensors) sensor.tick(owner, this);
        coreTasks.run(owner, this);
        (owner instanceof Mob mob && mob.getTarget() != null ? fightTasks : idleTasks).run(owner, this);
    }
}

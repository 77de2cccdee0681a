// Stand-in for SmartBrainLib's ExtendedSensor: scans on its first tick, then every scan-rate ticks, into the brain's memories.
package net.tslat.smartbrainlib.api.core.sensor;

import java.util.function.Function;
import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.SmartBrain;

public abstract class ExtendedSensor<E extends LivingEntity> {
    /**
     * This stub scans every tick by default, unlike SmartBrainLib, which defaults to every 20
     * ticks.
     */
    protected Function<E, Integer> scanRate = entity -> 1;
    private int untilScan;

    public ExtendedSensor<E> setScanRate(Function<E, Integer> scanRate) {
        this.scanRate = scanRate;
        return this;
    }

    public void tick(E owner, SmartBrain<?> brain) {
        if (untilScan-- > 0) return;
        untilScan = scanRate.apply(owner) - 1;
        doTick(owner, brain);
    }

    protected abstract void doTick(E owner, SmartBrain<?> brain);
}

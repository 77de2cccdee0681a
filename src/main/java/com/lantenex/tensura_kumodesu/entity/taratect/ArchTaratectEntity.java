/*
 * Defines a monster entity on top of its parent class that carries an optional owning player, that
 * player's movement flags and a head rotation, all of them set from outside. These fields only
 * store and return values, except that the owner and the crouch flag also drive the two GeckoLib
 * animation controllers. The server AI step only ticks a SmartBrainLib brain whose sensors come
 * from getSensors. The entity ignores cobweb slowdown and never reports that it is climbing.
 */
package com.lantenex.tensura_kumodesu.entity.taratect;

import io.github.manasmods.tensura.entity.template.subclass.IClimbing;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Objects;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.tslat.smartbrainlib.api.core.SmartBrainProvider;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.NearbyLivingEntitySensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.NearbyPlayersSensor;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ArchTaratectEntity extends GreaterTaratectEntity implements GeoEntity, IClimbing {
    /**
     * Made once per entity and returned by getAnimatableInstanceCache, so animation state survives
     * between evaluations.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    // Head rotation supplied from outside
    private float customHeadYaw;
    /**
     * Only stored and returned by the getters; nothing in this class applies these values to the
     * model.
     */
    private float customHeadPitch;

    // Movement state of the controlling player
    private boolean isMoving;
    /**
     * Both flags are written together by setPlayerState; isCrouching also turns on the sneak pose,
     * while isMoving is only read through isPlayerMoving.
     */
    private boolean isCrouching;

    private Player owner;

    public static AttributeSupplier.Builder createAttributes() {
        // Monster defaults come first, and each add below sets that attribute, replacing any
        // default for it.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 1200.0)
                .add(Attributes.MOVEMENT_SPEED, 0.24)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.40)
                .add(Attributes.ATTACK_DAMAGE, 100.0)
                .add(Attributes.ATTACK_SPEED, 4.55)
                .add(Attributes.ENTITY_INTERACTION_RANGE, 6.0)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    public ArchTaratectEntity(EntityType<? extends ArchTaratectEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public Player getOwner() {
        return this.owner;
    }

    @Override
    public void setOwner(Player player) {
        this.owner = player;
    }

    @Override
    public void setPlayerState(boolean isMoving, boolean isCrouching) {
        this.isMoving = isMoving;
        this.isCrouching = isCrouching;
    }

    @Override
    public boolean isPlayerMoving() {
        return this.isMoving;
    }

    @Override
    public boolean isPlayerCrouching() {
        return this.isCrouching;
    }
    
    @Override
    public void setCustomHeadRotation(float yaw, float pitch) {
        this.customHeadYaw = yaw;
        this.customHeadPitch = pitch;
    }

    @Override
    public float getCustomHeadYaw() {
        return this.customHeadYaw;
    }

    @Override
    public float getCustomHeadPitch() {
        return this.customHeadPitch;
    }

   

    @Override
    public void tick() {
        super.tick(); // Only call base class to ensure inherited logic runs
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean doHurtTarget(Entity target) {
        return super.doHurtTarget(target);
    }

    @Override
    protected Brain.@NotNull Provider<?> brainProvider() {
        return new SmartBrainProvider<>(this);
    }

    @Override
    protected void customServerAiStep() {
        // Skips the parent's server AI step, so the brain is the only AI that runs here each tick.
        tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends ArchTaratectEntity>> getSensors() {
        // Nearby players and hurt-by sensors keep their default rates, and the living-entity scan
        // is slowed to once every 20 ticks.
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<ArchTaratectEntity>().setScanRate(entity -> 20)
        );
    }

   

    @Override
    public int getMaxSpawnClusterSize() { return 4; }

    @Override
    public void makeStuckInBlock(BlockState state, Vec3 motionMultiplier) { 
        // Cobwebs are skipped so they do not slow the entity, while any other block goes through
        // the parent's handling.
        if (!state.is(Blocks.COBWEB)) super.makeStuckInBlock(state, motionMultiplier); 
    }

    /**
     * Climbing is always reported as false, and the setter ignores its input.
     */
    @Override
    public boolean isClimbing() { return false; }
    @Override
    public void setClimbing(boolean climbing) { }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // 1. Movement Controller
        controllers.add(new AnimationController<>(this, "movement_controller", 5, state -> {
            // Registered with a 5-tick transition, so switching between walk and idle blends
            // instead of snapping.
            AnimationController<?> controller = state.getController();
            Player owner = getOwner();
            
            // A null owner falls back to this entity's own motion, and only x and z count toward
            // speed, so vertical motion alone leaves it idle.
            Vec3 velocity = Objects.requireNonNullElse(owner, this).getDeltaMovement();
            double speed = Math.sqrt(velocity.x * velocity.x + velocity.z * velocity.z);
            
            // Below 0.01 blocks per tick the entity is treated as standing still.
            if (speed > 0.01) {
                // Speed times 4 is held between 0.6 and 2.5: 0.2 gives 0.8, 0.1 gives 0.4, which
                // becomes 0.6, and 1.0 gives 4.0, which becomes 2.5.
                float targetSpeed = (float) Mth.clamp(speed * 4.0, 0.6f, 2.5f);
                double currentSpeed = controller.getAnimationSpeed();
                // Blends 20% of the gap on each evaluation, so the playback rate ramps instead of
                // jumping: from 2.0 toward 0.6 it gives 1.72.
                float smoothSpeed = (float) Mth.lerp(0.2f, currentSpeed, targetSpeed);
                
                controller.setAnimationSpeed(smoothSpeed);
                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                // Resets to normal speed on stopping, so idle plays at its authored rate and the
                // next walk ramps up from 1.0.
                controller.setAnimationSpeed(1.0);
                controller.setAnimation(DefaultAnimations.IDLE);
            }
            return PlayState.CONTINUE;
        }));

        // 2. Pose Controller
        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            // The sneak pose plays if either the entity or the stored player flag is crouching.
            if (this.isCrouching() || this.isPlayerCrouching()) {
                return state.setAndContinue(DefaultAnimations.SNEAK);
            }
            // Stopping this controller leaves the movement controller as the only active
            // animation.
            return PlayState.STOP; 
        }));
    }

    @Override 
    public AnimatableInstanceCache getAnimatableInstanceCache() { 
        return this.geoCache; 
    }
}

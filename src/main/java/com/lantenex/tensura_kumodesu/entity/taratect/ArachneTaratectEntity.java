/*
 * Defines a monster entity that adds owner-driven state and GeckoLib animation to its parent
 * class. An outside caller stores an owning player, that player's moving and crouching flags, and
 * a head rotation in plain fields, and the getters return them. The animation controllers read the
 * owner and the crouch flag each time GeckoLib evaluates them. Server AI runs only through a
 * SmartBrainLib brain built from getSensors. Cobwebs do not slow the entity, and it always reports
 * that it is not climbing.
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

public class ArachneTaratectEntity extends ZanaHorowaTaratectEntity implements GeoEntity, IClimbing {
    /**
     * Holds this instance's animation state, created once with the entity, so controllers keep
     * their current animation and speed between evaluations.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    // Head rotation supplied from outside
    private float customHeadYaw;
    private float customHeadPitch;

    // Movement state of the controlling player
    private boolean isMoving;
    private boolean isCrouching;

    /**
     * May be null, and then the movement controller measures this entity's own motion instead of
     * the player's.
     */
    private Player owner;

    public static AttributeSupplier.Builder createAttributes() {
        // Begins with the standard monster attribute set, and each add below sets that attribute
        // to the listed value.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 1050.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.45)
                .add(Attributes.ATTACK_DAMAGE, 100.0)
                .add(Attributes.ATTACK_SPEED, 4.9)
                .add(Attributes.ENTITY_INTERACTION_RANGE, 6.0)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    public ArachneTaratectEntity(EntityType<? extends ArachneTaratectEntity> type, Level level) {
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
        // Does not call the parent's AI step, so each server tick only advances the SmartBrainLib
        // brain, which runs the sensors and behaviours.
        tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends ArachneTaratectEntity>> getSensors() {
        // The living-entity scan runs every 20 ticks, which is once a second at normal tick speed;
        // the other two sensors keep their default rates.
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<ArachneTaratectEntity>().setScanRate(entity -> 20)
        );
    }

   

    @Override
    public int getMaxSpawnClusterSize() { return 4; }

    @Override
    public void makeStuckInBlock(BlockState state, Vec3 motionMultiplier) { 
        // The entity passes through cobwebs at full speed, and every other block still applies the
        // parent's slowdown.
        if (!state.is(Blocks.COBWEB)) super.makeStuckInBlock(state, motionMultiplier); 
    }

    /**
     * Climbing always reads as false and setClimbing discards its argument, so no climbing state
     * is kept.
     */
    @Override
    public boolean isClimbing() { return false; }
    @Override
    public void setClimbing(boolean climbing) { }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // 1. Movement Controller
        controllers.add(new AnimationController<>(this, "movement_controller", 5, state -> {
            AnimationController<?> controller = state.getController();
            Player owner = getOwner();
            
            // Uses the owner's motion if an owner is set and this entity's otherwise, counting
            // only horizontal speed so a fall alone does not start the walk; for example, velocity
            // (0.3, -0.5, 0.4) gives a speed of 0.5.
            Vec3 velocity = Objects.requireNonNullElse(owner, this).getDeltaMovement();
            double speed = Math.sqrt(velocity.x * velocity.x + velocity.z * velocity.z);
            
            if (speed > 0.01) {
                // Scales by 4 and holds the result between 0.6 and 2.5: a speed of 0.1 gives 0.4,
                // which is raised to 0.6; 0.3 gives 1.2; 0.8 gives 3.2, which is capped at 2.5.
                float targetSpeed = (float) Mth.clamp(speed * 4.0, 0.6f, 2.5f);
                double currentSpeed = controller.getAnimationSpeed();
                // Moves a fifth of the way toward the target on each evaluation, so going from 1.0
                // toward 1.2 gives 1.04 and then about 1.072.
                float smoothSpeed = (float) Mth.lerp(0.2f, currentSpeed, targetSpeed);
                
                controller.setAnimationSpeed(smoothSpeed);
                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                // Resets to normal speed so the idle animation does not play at the last walking
                // rate, and the next walk ramps up from 1.0.
                controller.setAnimationSpeed(1.0);
                controller.setAnimation(DefaultAnimations.IDLE);
            }
            return PlayState.CONTINUE;
        }));

        // 2. Pose Controller
        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            // Sneak plays when the entity itself crouches or when the stored player crouch flag is
            // set, and the zero-tick transition makes it snap in.
            if (this.isCrouching() || this.isPlayerCrouching()) {
                return state.setAndContinue(DefaultAnimations.SNEAK);
            }
            
            return PlayState.STOP; 
        }));
    }

    @Override 
    public AnimatableInstanceCache getAnimatableInstanceCache() { 
        return this.geoCache; 
    }
}

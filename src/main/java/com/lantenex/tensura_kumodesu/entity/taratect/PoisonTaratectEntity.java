/*
 * Defines a heavy monster whose fixed combat attributes come from createAttributes and whose AI
 * runs through a SmartBrainLib brain fed by player, hurt-by and nearby-entity sensors. Owner,
 * crouch and head-rotation state is kept in plain fields set from outside and read back by the two
 * GeckoLib animation controllers. The walk or idle speed follows the owner's motion when an owner
 * is set, and its own motion otherwise. The sneak pose follows either its own crouch or the stored
 * player crouch flag. Cobwebs never slow it and it always reports that it is not climbing.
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

public class PoisonTaratectEntity extends LesserPoisonTaratectEntity
        implements GeoEntity, IClimbing {

    /**
     * Starts from the vanilla monster defaults and adds this type's values; an attribute added
     * here replaces the default of the same attribute.
     */
    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 700.0)
                .add(Attributes.MOVEMENT_SPEED, 0.20)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.12)
                .add(Attributes.ATTACK_DAMAGE, 50.0)
                .add(Attributes.ATTACK_SPEED, 4.4)
                .add(Attributes.ENTITY_INTERACTION_RANGE, 4.00)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /**
     * One GeckoLib animation cache per instance, created with the entity and handed back by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    private float customHeadYaw;
    private float customHeadPitch;
    private boolean isMoving;
    /**
     * Distinct from the vanilla isCrouching() method: this flag changes only through
     * setPlayerState and is read through isPlayerCrouching.
     */
    private boolean isCrouching;
    /**
     * Null until setOwner is called; while it stays null the movement controller reads this
     * entity's own velocity.
     */
    private Player owner;

    public PoisonTaratectEntity(EntityType<? extends PoisonTaratectEntity> type, Level level) {
        super(type, level);
    }

    // ======================== OWNERSHIP ========================

    public Player getOwner() {
        return owner;
    }

    public void setOwner(Player owner) {
        this.owner = owner;
    }

    // ======================== PLAYER STATE ========================

    public void setPlayerState(boolean moving, boolean crouching) {
        // Both flags are overwritten together on every call, so a caller must pass the current
        // moving state even when only crouching changed.
        this.isMoving = moving;
        this.isCrouching = crouching;
    }

    public boolean isPlayerMoving() {
        return isMoving;
    }

    public boolean isPlayerCrouching() {
        return isCrouching;
    }

    // ======================== HEAD ROTATION ========================

    public void setCustomHeadRotation(float yaw, float pitch) {
        // Angles are stored exactly as given, with no clamping or wrapping.
        this.customHeadYaw = yaw;
        this.customHeadPitch = pitch;
    }

    public float getCustomHeadYaw() {
        return customHeadYaw;
    }

    public float getCustomHeadPitch() {
        return customHeadPitch;
    }

    @Override
    public void tick() {
        super.tick();
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        return super.doHurtTarget(target);
    }

    @Override
    protected Brain.@NotNull Provider<?> brainProvider() {
        return new SmartBrainProvider<>(this);
    }

    @Override
    protected void customServerAiStep() {
        // Ticks the SmartBrainLib brain once per server AI step; the sensors and behaviours act
        // only through this call.
        tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends PoisonTaratectEntity>> getSensors() {
        // Overrides the parent's sensor list with nearby players, the last attacker and nearby
        // living entities, the last rescanned every 20 ticks rather than every tick.
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<PoisonTaratectEntity>().setScanRate(entity -> 20)
        );
    }

    @Override
    public int getMaxSpawnClusterSize() {
        // Caps one natural spawn group of this type at four.
        return 4;
    }

    @Override
    public void makeStuckInBlock(@NotNull BlockState blockState, @NotNull Vec3 motion) {
        // Cobwebs are skipped so they never slow it; every other block still goes through the
        // parent's sticking logic.
        if (!blockState.is(Blocks.COBWEB)) {
            super.makeStuckInBlock(blockState, motion);
        }
    }

    public boolean isClimbing() {
        // Poison Taratect never climbs
        return false;
    }

    public void setClimbing(boolean climbing) {
        // Do nothing, never climbs
    }

    @Override
    public void registerControllers(AnimatableManager.@NotNull ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "movement_controller", 5, state -> {
            AnimationController<?> controller = state.getController();
            Player player = getOwner();
            // requireNonNullElse returns the owner when one is set and this entity otherwise, so
            // the legs animate to whichever body is moving.
            Vec3 vel = Objects.requireNonNullElse(player, this).getDeltaMovement();
            // Only x and z count, so falling or jumping straight up alone keeps the idle
            // animation.
            double horizontalSpeed = Math.sqrt(vel.x * vel.x + vel.z * vel.z);

            if (horizontalSpeed > 0.01) {
                // Scales speed by 4 and clamps to 0.6–2.5: horizontal speed 0.1 gives 0.4, raised
                // to 0.6; 0.8 gives 3.2, cut to 2.5.
                float targetSpeed = (float) Mth.clamp(horizontalSpeed * 4.0, 0.6f, 2.5f);
                // Moves a fifth of the way toward the target each evaluation: from 1.0 toward 0.6
                // gives 1.0 + 0.2 × (0.6 − 1.0) = 0.92.
                float smoothSpeed = (float) Mth.lerp(0.2f, controller.getAnimationSpeed(), targetSpeed);
                controller.setAnimationSpeed(smoothSpeed);
                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                // Resetting to 1.0 keeps idle at normal rate and makes the next walk smooth from
                // normal speed.
                controller.setAnimationSpeed(1.0);
                controller.setAnimation(DefaultAnimations.IDLE);
            }
            return PlayState.CONTINUE;
        }));

        // Pose controller: plays SNEAK animation when crouching (self or owner)
        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            // isCrouching() is the entity's own pose and isPlayerCrouching() the stored flag; with
            // a zero-tick transition the sneak snaps in, and STOP halts this controller once
            // neither holds.
            if (isCrouching() || isPlayerCrouching()) {
                return state.setAndContinue(DefaultAnimations.SNEAK);
            }
            return PlayState.STOP;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }
}

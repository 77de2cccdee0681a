/*
 * Defines the strongest monster of the three, with the highest health, damage and reach values.
 * Its AI runs through a SmartBrainLib brain built from its own sensor list and ticked on each
 * server AI step. Externally set owner, crouch and head-rotation fields feed two GeckoLib
 * controllers. One controller picks walk or idle and scales walk speed from the owner's horizontal
 * motion, or its own when no owner is set. The other holds a sneak pose while it or the stored
 * player flag is crouching. It passes through cobwebs unslowed and never climbs.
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

public class QueenTaratectEntity extends ArchTaratectEntity
        implements GeoEntity, IClimbing {

    /**
     * Builder based on the vanilla monster defaults; each add overrides the default for that
     * attribute, here with knockback resistance 0.8 and six-block interaction range.
     */
    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 6000.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.8)
                .add(Attributes.ATTACK_DAMAGE, 300.0)
                .add(Attributes.ATTACK_SPEED, 5.8)
                .add(Attributes.ENTITY_INTERACTION_RANGE, 6.00)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /**
     * Per-instance GeckoLib cache that stores controller and bone state; returned unchanged by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    private float customHeadYaw;
    private float customHeadPitch;
    private boolean isMoving;
    /**
     * Not the vanilla crouch pose: set only by setPlayerState and exposed as isPlayerCrouching to
     * the pose controller.
     */
    private boolean isCrouching;
    /**
     * Stays null until setOwner; the movement controller then falls back to this entity's own
     * velocity.
     */
    private Player owner;

    public QueenTaratectEntity(EntityType<? extends QueenTaratectEntity> type, Level level) {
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
        // Replaces both flags at once; callers supply the full state each time.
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
        // Kept as raw floats with no range checks; nothing in this class applies them to the
        // model's head.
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
        // Without this per-step call the brain built by brainProvider never senses or acts.
        tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends QueenTaratectEntity>> getSensors() {
        // Three sensors fill the brain's memories: players near it, whoever hurt it, and nearby
        // living entities rescanned every 20 ticks.
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<QueenTaratectEntity>().setScanRate(entity -> 20)
        );
    }

    @Override
    public int getMaxSpawnClusterSize() {
        // A natural spawn attempt places no more than four of these in one group.
        return 4;
    }

    @Override
    public void makeStuckInBlock(@NotNull BlockState blockState, @NotNull Vec3 motion) {
        // A cobweb state returns early so the web never slows movement; all other blocks reach the
        // parent method.
        if (!blockState.is(Blocks.COBWEB)) {
            super.makeStuckInBlock(blockState, motion);
        }
    }

    public boolean isClimbing() {
        // Queen Taratect never climbs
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
            // Picks the owner's velocity when an owner exists, else this entity's, so a controlled
            // body and its model stay in step.
            Vec3 vel = Objects.requireNonNullElse(player, this).getDeltaMovement();
            // Vertical motion is left out, so only horizontal travel counts as walking.
            double horizontalSpeed = Math.sqrt(vel.x * vel.x + vel.z * vel.z);

            // Below 0.01 blocks per tick the entity is treated as standing still and plays idle.
            if (horizontalSpeed > 0.01) {
                // Horizontal speed 0.3 gives 1.2, inside the 0.6–2.5 range and used as is; 0.05
                // gives 0.2 and is raised to 0.6.
                float targetSpeed = (float) Mth.clamp(horizontalSpeed * 4.0, 0.6f, 2.5f);
                // Blends 20% toward the target per evaluation: from 2.0 toward 1.2 the result is
                // 1.84.
                float smoothSpeed = (float) Mth.lerp(0.2f, controller.getAnimationSpeed(), targetSpeed);
                controller.setAnimationSpeed(smoothSpeed);
                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                // Idle always plays at normal rate, and the next walk blends from 1.0.
                controller.setAnimationSpeed(1.0);
                controller.setAnimation(DefaultAnimations.IDLE);
            }
            return PlayState.CONTINUE;
        }));

        // Pose controller: plays SNEAK animation when crouching (self or owner)
        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            // Either the entity's own crouch pose or the stored owner flag holds the sneak pose;
            // when both are false STOP ends this controller.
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

/*
 * Defines a poison-variant taratect monster with its own stat block, and stores a direct owner
 * reference, player pose flags and custom head angles that other code pushes in through the
 * setters. Server-side AI runs through SmartBrainLib: brainProvider supplies a SmartBrainProvider,
 * customServerAiStep ticks it, and getSensors lists what it perceives. The GeckoLib movement
 * controller follows the owner's velocity when an owner is set and the entity's own velocity
 * otherwise, scaling the walk playback rate to that speed. The pose controller plays the sneak
 * animation when either the entity itself or the recorded player state is crouching.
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

public class SmallPoisonTaratectEntity extends SmallTaratectEntity implements GeoEntity, IClimbing {

    /**
     * Because the method is static, it hides SmallTaratectEntity.createAttributes rather than
     * overriding it. It starts from the vanilla monster defaults and overrides several values: 99
     * max health, 4 attack damage, a 4-block interaction range and a 16-block follow range.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 99.0)
                .add(Attributes.MOVEMENT_SPEED, 0.20)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.12)
                .add(Attributes.ATTACK_DAMAGE, 4.0)
                .add(Attributes.ATTACK_SPEED, 4.4)
                .add(Attributes.ENTITY_INTERACTION_RANGE, 4.0)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /**
     * The initializer runs after the superclass constructor returns, so this cache is separate
     * from the parent's private cache, and getAnimatableInstanceCache hands GeckoLib this one.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    private float customHeadYaw;
    private float customHeadPitch;
    private boolean isMoving;
    private boolean isCrouching;
    /**
     * Holds the Player object directly, unlike the parent's UUID lookup, so getOwner returns it on
     * both the client and the server. It stays null until setOwner is called.
     */
    private Player owner;

    public SmallPoisonTaratectEntity(EntityType<? extends SmallPoisonTaratectEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public Player getOwner() {
        return owner;
    }

    @Override
    public void setOwner(Player owner) {
        this.owner = owner;
    }

    @Override
    public void setPlayerState(boolean moving, boolean crouching) {
        this.isMoving = moving;
        this.isCrouching = crouching;
    }

    @Override
    public boolean isPlayerMoving() {
        return isMoving;
    }

    @Override
    public boolean isPlayerCrouching() {
        return isCrouching;
    }

    @Override
    public void setCustomHeadRotation(float yaw, float pitch) {
        this.customHeadYaw = yaw;
        this.customHeadPitch = pitch;
    }

    @Override
    public float getCustomHeadYaw() {
        return customHeadYaw;
    }

    @Override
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
        tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends SmallPoisonTaratectEntity>> getSensors() {
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<SmallPoisonTaratectEntity>()
                        .setScanRate(entity -> 20)
        );
    }

    @Override
    public int getMaxSpawnClusterSize() {
        return 4;
    }

    @Override
    public void makeStuckInBlock(BlockState state, Vec3 vec3) {
        if (!state.is(Blocks.COBWEB)) super.makeStuckInBlock(state, vec3);
    }

    @Override
    public boolean isClimbing() { return false; }

    @Override
    public void setClimbing(boolean climbing) { }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The 5 is the transition length in ticks when the controller switches between walk and
        // idle.
        controllers.add(new AnimationController<>(this, "movement_controller", 5, state -> {
            AnimationController<?> controller = state.getController();
            Player player = this.getOwner();
            // Uses the owner's velocity if there is one, otherwise the entity's own, so the
            // animation follows whatever this entity is attached to.
            Vec3 vel = Objects.requireNonNullElse(player, this).getDeltaMovement();

            double horizontalSpeed = Math.sqrt(vel.x * vel.x + vel.z * vel.z);

            // 수평 속도에 맞춰 걷기 애니메이션 속도를 부드럽게 보간
            if (horizontalSpeed > 0.01) {
                // The horizontal speed is multiplied by 4 and clamped to the range 0.6 to 2.5. For
                // example, 0.1 becomes 0.4 and is raised to 0.6, 0.5 gives 2.0, and 1.0 gives 4.0,
                // which is capped at 2.5.
                float targetSpeed = (float) Mth.clamp(horizontalSpeed * 4.0, 0.6f, 2.5);
                // Moves 20% of the way toward the target on each evaluation, so the rate eases
                // rather than jumps. Going from 1.0 toward 0.6 gives 0.92 first.
                float smoothSpeed = (float) Mth.lerp(0.2f, controller.getAnimationSpeed(), targetSpeed);
                controller.setAnimationSpeed(smoothSpeed);
                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                // Resetting to 1.0 plays idle at normal speed, and the next walk then eases from
                // 1.0.
                controller.setAnimationSpeed(1.0);
                controller.setAnimation(DefaultAnimations.IDLE);
            }

            return PlayState.CONTINUE;
        }));

        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            if (this.isCrouching() || this.isPlayerCrouching()) {
                return state.setAndContinue(DefaultAnimations.SNEAK);
            }
            // STOP leaves this controller silent, so only the movement controller's animation
            // shows while not crouching.
            return PlayState.STOP;
        }));
    }


    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }

}

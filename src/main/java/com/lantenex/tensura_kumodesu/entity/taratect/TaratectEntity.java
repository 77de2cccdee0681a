/*
 * Defines the full-size taratect, which reuses the small taratect's pattern but has its own health
 * total and its own copies of owner, pose and head-angle state. SmartBrainLib drives the server AI
 * through brainProvider, customServerAiStep and getSensors. The GeckoLib walk animation scales its
 * speed to the horizontal velocity of the owner when one is set, or of the entity itself
 * otherwise. The sneak pose plays while the entity or the recorded player state is crouching.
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

public class TaratectEntity extends SmallTaratectEntity implements GeoEntity, IClimbing {

    /**
     * This static builder hides the parent's. It keeps the slow 0.12 speed and zero knockback
     * resistance, and raises health to 119 and damage to 4.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 119.0)
                .add(Attributes.MOVEMENT_SPEED, 0.12)          // 아주 느림
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.0)     // 넉백 무조건
                .add(Attributes.ATTACK_DAMAGE, 4.0)
                .add(Attributes.ATTACK_SPEED, 4.4)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /**
     * A separate cache from the parent's private one; getAnimatableInstanceCache returns this
     * field.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    private float customHeadYaw;
    private float customHeadPitch;
    private boolean isMoving;
    private boolean isCrouching;
    /**
     * Stores the Player itself. Since getOwner and setOwner are both overridden, the parent's UUID
     * lookup is bypassed and the owner is visible on the server too.
     */
    private Player owner;

    public TaratectEntity(EntityType<? extends TaratectEntity> type, Level level) {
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
    public List<? extends ExtendedSensor<? extends TaratectEntity>> getSensors() {
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<TaratectEntity>()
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
        controllers.add(new AnimationController<>(this, "movement_controller", 5, state -> {
            AnimationController<?> controller = state.getController();
            Player player = this.getOwner();
            // Falls back to this entity when getOwner is null, so vel is never null.
            Vec3 vel = Objects.requireNonNullElse(player, this).getDeltaMovement();

            double horizontalSpeed = Math.sqrt(vel.x * vel.x + vel.z * vel.z);

            // 수평 속도에 맞춰 걷기 애니메이션 속도를 부드럽게 보간
            if (horizontalSpeed > 0.01) {
                // The speed is scaled by 4 and held between 0.6 and 2.5. For example, 0.3 gives
                // 1.2 and 0.05 gives 0.2, which is raised to 0.6.
                float targetSpeed = (float) Mth.clamp(horizontalSpeed * 4.0, 0.6f, 2.5);
                // Each update closes 20% of the gap; from 1.0 toward 2.5 the first step gives 1.3.
                float smoothSpeed = (float) Mth.lerp(0.2f, controller.getAnimationSpeed(), targetSpeed);
                controller.setAnimationSpeed(smoothSpeed);
                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                // The rate returns to 1.0 so the idle animation plays at normal speed and a later
                // walk eases from there.
                controller.setAnimationSpeed(1.0);
                controller.setAnimation(DefaultAnimations.IDLE);
            }

            return PlayState.CONTINUE;
        }));

        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            // Either crouch source is enough to play sneak; otherwise STOP halts this controller.
            if (this.isCrouching() || this.isPlayerCrouching()) {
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

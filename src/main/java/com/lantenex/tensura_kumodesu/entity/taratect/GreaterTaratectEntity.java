/*
 * Defines a stronger subclass of GreatTaratectEntity with its own attribute values, a longer reach
 * and a faster movement speed. It redeclares the parent's state and overrides every accessor that
 * touches that state, along with the brain, sensors and animation controllers. SmartBrainLib
 * drives its server AI from three sensors, and GeckoLib polls two controllers. One controller
 * turns the owner's or the entity's horizontal velocity into walk or idle at an eased speed. The
 * other adds sneak while crouching.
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

public class GreaterTaratectEntity extends GreatTaratectEntity implements GeoEntity, IClimbing {

    /**
     * These private fields are separate from the identically named ones in GreatTaratectEntity,
     * and because every accessor is overridden here, this class reads and writes only its own
     * copies.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Only setCustomHeadRotation writes these, and only the two getters read them.
     */
    private float customHeadYaw;
    private float customHeadPitch;
    /**
     * Updated as a pair by setPlayerState, and the pose controller reads the crouch flag.
     */
    private boolean isMoving;
    private boolean isCrouching;
    /**
     * Remains null until setOwner is called, and while it is null the animation uses this entity's
     * own velocity.
     */
    private Player owner;

    public static AttributeSupplier.Builder createAttributes() {
        // Monster defaults with this entity's base health, speed, knockback resistance, damage,
        // attack speed, reach and follow range.
        return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 700.0).add(Attributes.MOVEMENT_SPEED, 0.22).add(Attributes.KNOCKBACK_RESISTANCE, 0.12).add(Attributes.ATTACK_DAMAGE, 50.0).add(Attributes.ATTACK_SPEED, 4.4).add(Attributes.ENTITY_INTERACTION_RANGE, 5.0).add(Attributes.FOLLOW_RANGE, 16.0);
    }

    public GreaterTaratectEntity(EntityType<? extends GreaterTaratectEntity> type, Level level) {
        super(type, level);
    }

    public Player getOwner() {
        return this.owner;
    }

    public void setOwner(Player owner) {
        this.owner = owner;
    }

    /**
     * Both flags are replaced on each call, so pass the current moving value even when only
     * crouching changes.
     */
    public void setPlayerState(boolean moving, boolean crouching) {
        this.isMoving = moving;
        this.isCrouching = crouching;
    }

    public boolean isPlayerMoving() {
        return this.isMoving;
    }

    public boolean isPlayerCrouching() {
        return this.isCrouching;
    }

    public void setCustomHeadRotation(float yaw, float pitch) {
        this.customHeadYaw = yaw;
        this.customHeadPitch = pitch;
    }

    public float getCustomHeadYaw() {
        return this.customHeadYaw;
    }

    public float getCustomHeadPitch() {
        return this.customHeadPitch;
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
    protected @NotNull Brain.Provider<?> brainProvider() {
        return new SmartBrainProvider<>(this);
    }

    @Override
    protected void customServerAiStep() {
        // Does not call the parent's step, so on each server tick only the SmartBrainLib brain is
        // advanced.
        tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends GreaterTaratectEntity>> getSensors() {
        // Provides nearby players, the last attacker and nearby living entities to the brain, and
        // the living-entity sensor scans every 20 ticks.
        return ObjectArrayList.of(new NearbyPlayersSensor<>(), new HurtBySensor<>(), new NearbyLivingEntitySensor<GreaterTaratectEntity>().setScanRate(entity -> 20));
    }

    @Override
    public int getMaxSpawnClusterSize() {
        // A single natural spawn attempt places at most 4 of these together.
        return 4;
    }

    // Cobwebs do not slow this entity down
    @Override
    public void makeStuckInBlock(BlockState state, Vec3 vec3) {
        // Other blocks still slow the entity in the normal way.
        if (!state.is(Blocks.COBWEB)) {
            super.makeStuckInBlock(state, vec3);
        }
    }

    @Override
    public boolean isClimbing() {
        return false;
    }

    @Override
    public void setClimbing(boolean climbing) {

    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Switches between walk and idle with a 5-tick blend and returns CONTINUE on every frame.
        controllers.add(new AnimationController<>(this, "movement_controller", 5, state -> {
            AnimationController<?> controller = state.getController();
            Player player = this.getOwner();
            // Takes the owner's velocity if one is set and this entity's velocity otherwise.
            Vec3 vel = Objects.requireNonNullElse(player, this).getDeltaMovement();
            // Only horizontal speed is measured, and values at or below 0.01 count as idle.
            double horizontalSpeed = Math.sqrt(vel.x * vel.x + vel.z * vel.z);

            if (horizontalSpeed > 0.01) {
                // Multiplies by 4 and clamps to the range 0.6 to 2.5, so 0.4 gives 1.6 and 0.8
                // gives 3.2, which is capped at 2.5.
                float targetSpeed = (float) Mth.clamp(horizontalSpeed * 4.0F, 0.6F, 2.5F);
                // Closes 20% of the gap per call, so 1.0 toward 1.6 becomes 1.0 + 0.2 × 0.6 =
                // 1.12.
                float smoothSpeed = (float) Mth.lerp(0.2F, controller.getAnimationSpeed(), targetSpeed);
                controller.setAnimationSpeed(smoothSpeed);
                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                // Idle resets the speed to 1.0, and the next walk eases out from there.
                controller.setAnimationSpeed(1.0F);
                controller.setAnimation(DefaultAnimations.IDLE);
            }
            return PlayState.CONTINUE;
        }));

        // Has no blend time, plays sneak while either crouch source is true, and stops otherwise
        // so that movement shows alone.
        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {

            if (this.isCrouching() || this.isPlayerCrouching()) {
                return state.setAndContinue(DefaultAnimations.SNEAK);
            } else {
                return PlayState.STOP;
            }
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }
}

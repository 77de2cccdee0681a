/*
 * Defines a hostile mob on top of PoisonTaratectEntity whose attributes give much more health,
 * damage and speed than the lesser types. It carries its own SmartBrainLib brain, sensors and
 * GeckoLib controllers. Owner and player-state fields are set from outside and read by the
 * animation predicates. A present owner makes the walk rate track that player's horizontal speed,
 * and the crouch flag triggers sneak. Its private fields are independent of any of the same names
 * in a parent class, and because all accessors are overridden, calls here read this class's
 * copies.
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

public class OrthocadinahtTaratectEntity extends PoisonTaratectEntity implements GeoEntity, IClimbing {
    /**
     * GeckoLib keeps this instance's controller state here, via getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    public static AttributeSupplier.Builder createAttributes() {
        // Monster defaults plus 840 health, 50 attack damage and 0.7 movement speed, against 0.2
        // speed in the two lesser types.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 840.0)
                .add(Attributes.MOVEMENT_SPEED, 0.7)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.12)
                .add(Attributes.ATTACK_DAMAGE, 50.0)
                .add(Attributes.ATTACK_SPEED, 4.4)
                .add(Attributes.ENTITY_INTERACTION_RANGE, 4.0)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    public OrthocadinahtTaratectEntity(EntityType<? extends OrthocadinahtTaratectEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Until set from outside these are null and false, so animation falls back to this entity's
     * own movement and crouching.
     */
    private Player owner;
    private boolean isMoving;
    private boolean isCrouching;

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

    /**
     * Stored as given and returned unchanged; this class neither clamps nor applies them.
     */
    private float customHeadYaw;
    private float customHeadPitch;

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
    @NotNull
    protected Brain.Provider<?> brainProvider() {
        return (new SmartBrainProvider(this));
    }

    @Override
    protected void customServerAiStep() {
        // Ticks the SmartBrainLib brain each server AI step; its sensors come from getSensors.
        this.tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends OrthocadinahtTaratectEntity>> getSensors() {

        // The living-entity sensor scans every 20 ticks (once a second); the player and hurt-by
        // sensors keep their default rates.
        return ObjectArrayList.of(new NearbyPlayersSensor<>(), new HurtBySensor<>(), new NearbyLivingEntitySensor<OrthocadinahtTaratectEntity>().setScanRate(entity -> 20));
    }

    @Override
    public boolean isClimbing() {
        // Climbing is permanently off, since setClimbing below drops its argument.
        return false;
    }

    @Override
    public void setClimbing(boolean climbing) {
    }

    @Override
    public int getMaxSpawnClusterSize() {
        // Limits one natural spawn group of this mob to four.
        return 4;
    }

    @Override
    public void makeStuckInBlock(BlockState state, Vec3 motionMultiplier) {
        // Cobweb slowdown is skipped; every other slowing block falls through to the normal
        // handling.
        if (!state.is(Blocks.COBWEB)) {
            super.makeStuckInBlock(state, motionMultiplier);
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

        AnimationController<OrthocadinahtTaratectEntity> movementController = new AnimationController<>(
                this, "movement_controller",
                5,
                state -> {
                    AnimationController<?> controller = state.getController();

                    // 有主人时按主人的移动速度播放
                    Player player = getOwner();
                    // Takes velocity from the owner, or from this entity if there is none; only
                    // horizontal x and z feed the walk check.
                    Vec3 vel = Objects.requireNonNullElse(player, this).getDeltaMovement();
                    double horizontalSpeed = Math.sqrt(vel.x * vel.x + vel.z * vel.z);

                    if (horizontalSpeed > 0.01) {
                        // Four times ground speed, kept in 0.6–2.5: 0.15 gives 0.6, 0.5 gives 2.0,
                        // and 0.8 gives 3.2, capped at 2.5.
                        float targetSpeed = (float) Mth.clamp(horizontalSpeed * 4.0 , 0.6F, 2.5);

                        // Eases 20% toward the target per evaluation, so 1.0 heading for 2.0 reads
                        // 1.2, then 1.36.
                        float smoothSpeed = (float) Mth.lerp(0.2F, controller.getAnimationSpeed(), targetSpeed);
                        controller.setAnimationSpeed(smoothSpeed);
                        controller.setAnimation(DefaultAnimations.WALK);
                    } else {
                        // While idle the speed resets to 1.0, so a new walk starts easing from
                        // normal speed.
                        controller.setAnimationSpeed(1.0F);
                        controller.setAnimation(DefaultAnimations.IDLE);
                    }

                    return PlayState.CONTINUE;
                });
        controllers.add(movementController);
        // 姿势控制器（潜行等）
        AnimationController<OrthocadinahtTaratectEntity> poseController = new AnimationController<>(
                this, "pose_controller",
                0,
                state -> {

                    // Sneak starts with no blend when the entity or the stored player flag is
                    // crouching; STOP otherwise leaves only the movement animation.
                    if (this.isCrouching() || this.isPlayerCrouching()) {
                        return state.setAndContinue(DefaultAnimations.SNEAK);
                    }
                    return PlayState.STOP;
                });

        controllers.add(poseController);
    }



    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }
}

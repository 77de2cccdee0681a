/*
 * Defines a hostile mob whose AI, combat and animation code repeats LesserTaratectEntity's, but
 * with higher health and attack damage in its own attribute builder. Owner and player-state fields
 * are filled in from outside through the setters, and the animation predicates read them each
 * frame. A set owner makes the walk rate follow that player's velocity, and the crouch flag forces
 * the sneak pose. These private fields are separate from the parent's fields of the same names,
 * but every accessor is overridden here, so calls on this type reach these copies.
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

public class LesserPoisonTaratectEntity extends LesserTaratectEntity implements GeoEntity, IClimbing {
    /**
     * Per-instance animation state that GeckoLib reads through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Starts from monster defaults and sets seven attributes; against LesserTaratectEntity only
     * max health (120 vs 18) and attack damage (5 vs 4) differ.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 120.0)
                .add(Attributes.MOVEMENT_SPEED, 0.2)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.12)
                .add(Attributes.ATTACK_DAMAGE, 5.0)
                .add(Attributes.ATTACK_SPEED, 4.4)
                .add(Attributes.ENTITY_INTERACTION_RANGE, 4.0)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    public LesserPoisonTaratectEntity(EntityType<? extends LesserPoisonTaratectEntity> type, Level level) {
        super(type, level);
    }

    /**
     * These stay null and false until set from outside, so the animations fall back to the
     * entity's own motion and crouch state.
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
     * Stored and returned exactly as passed; nothing in this class clamps or applies them.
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
        // Each server AI step ticks the SmartBrainLib brain that brainProvider builds from this
        // entity's sensors.
        this.tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends LesserPoisonTaratectEntity>> getSensors() {

        // Only the living-entity scan gets a rate, every 20 ticks (once a second); the player and
        // hurt-by sensors keep their library defaults.
        return ObjectArrayList.of(new NearbyPlayersSensor<>(), new HurtBySensor<>(), new NearbyLivingEntitySensor<LesserPoisonTaratectEntity>().setScanRate(entity -> 20));
    }

    @Override
    public boolean isClimbing() {
        // Climbing is fixed off: this getter returns false and the setter below discards its
        // argument.
        return false;
    }

    @Override
    public void setClimbing(boolean climbing) {
    }

    @Override
    public int getMaxSpawnClusterSize() {
        return 4;
    }

    @Override
    public void makeStuckInBlock(BlockState state, Vec3 motionMultiplier) {
        // Cobwebs never slow this mob; any other slowing block still takes the normal path.
        if (!state.is(Blocks.COBWEB)) {
            super.makeStuckInBlock(state, motionMultiplier);
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {


        AnimationController<LesserPoisonTaratectEntity> movementController = new AnimationController<>(
                this, "movement_controller",
                5,
                state -> {
                    AnimationController<?> controller = state.getController();

                    // 有主人时按主人的移动速度播放
                    Player player = getOwner();
                    // Uses the owner's velocity if one is set, else this entity's; only x and z
                    // count, so pure falling or jumping stays on idle.
                    Vec3 vel = Objects.requireNonNullElse(player, this).getDeltaMovement();
                    double horizontalSpeed = Math.sqrt(vel.x * vel.x + vel.z * vel.z);

                    if (horizontalSpeed > 0.01) {
                        // Ground speed times four, clamped to 0.6–2.5: 0.1 gives 0.4, raised to
                        // 0.6; 0.3 gives 1.2; 1.0 caps at 2.5.
                        float targetSpeed = (float) Mth.clamp(horizontalSpeed * 4.0 , 0.6F, 2.5);

                        // Eases 20% toward the target per evaluation: from 1.0 toward 2.0 it goes
                        // to 1.2, then 1.36.
                        float smoothSpeed = (float) Mth.lerp(0.2F, controller.getAnimationSpeed(), targetSpeed);
                        controller.setAnimationSpeed(smoothSpeed);
                        controller.setAnimation(DefaultAnimations.WALK);
                    } else {
                        // Resetting to 1.0 while idle makes the next walk ease out from normal
                        // speed.
                        controller.setAnimationSpeed(1.0F);
                        controller.setAnimation(DefaultAnimations.IDLE);
                    }

                    return PlayState.CONTINUE;
                });
        controllers.add(movementController);
        // 姿势控制器（潜行等）
        AnimationController<LesserPoisonTaratectEntity> poseController = new AnimationController<>(
                this, "pose_controller",
                0,
                state -> {

                    // Sneak plays for either the entity's own crouch or the stored player flag,
                    // snapping in because the transition is 0; STOP otherwise leaves only the
                    // movement animation.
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

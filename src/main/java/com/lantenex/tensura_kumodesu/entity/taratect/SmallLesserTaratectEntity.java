/*
 * Defines a small hostile monster whose SmartBrainLib brain has its own sensors and its own core,
 * idle and fight behaviour groups. Idle tasks pick a target by type, or else a look target, and
 * randomly alternate between wandering and standing still; fight tasks close in and strike with a
 * delayed melee hit. Owner, crouch, limb-swing and head-rotation state sit in plain fields set
 * from outside. The GeckoLib controllers read the owner and crouch fields to choose walk, idle and
 * sneak animations. Climbing methods forward to the IClimbing defaults while isClimbing always
 * answers false, and cobwebs never slow it.
 */
package com.lantenex.tensura_kumodesu.entity.taratect;

import io.github.manasmods.tensura.entity.template.subclass.IClimbing;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrainProvider;
import net.tslat.smartbrainlib.api.core.behaviour.FirstApplicableBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.OneRandomBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.custom.attack.AnimatableMeleeAttack;
import net.tslat.smartbrainlib.api.core.behaviour.custom.look.LookAtTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.misc.Idle;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.MoveToWalkTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetRandomWalkTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetWalkTargetToAttackTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.InvalidateAttackTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetPlayerLookTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetRandomLookTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.TargetOrRetaliate;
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
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SmallLesserTaratectEntity extends Monster
        implements GeoEntity, SmartBrainOwner<SmallLesserTaratectEntity>, IClimbing {

    /**
     * Vanilla monster defaults with four overrides; 12 follow range limits how far targets are
     * tracked.
     */
    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 8.0)
                .add(Attributes.MOVEMENT_SPEED, 0.28)
                .add(Attributes.ATTACK_DAMAGE, 4.0)
                .add(Attributes.FOLLOW_RANGE, 12.0);
    }

    /**
     * GeckoLib cache bound to this instance and returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * GeckoLib typed data key carrying a Float under the id swing_amount; one shared instance
     * serves every entity.
     */
    public static final DataTicket<Float> SWING_AMOUNT = new DataTicket<>("swing_amount", Float.class);

    private float customHeadYaw;
    private float customHeadPitch;
    private boolean isMoving;
    private boolean isCrouching;
    /**
     * limbSwing and limbSwingAmount are plain stored values, changed only through their setters.
     */
    private float limbSwing;
    private float limbSwingAmount;
    /**
     * Null unless setOwner was called; while null the movement animation follows this entity's own
     * motion.
     */
    private Player owner;

    public SmallLesserTaratectEntity(EntityType<? extends SmallLesserTaratectEntity> type, Level level) {
        super(type, level);
    }

    public float getLimbSwingAmount() {
        return limbSwingAmount;
    }

    public void setLimbSwingAmount(float limbSwingAmount) {
        this.limbSwingAmount = limbSwingAmount;
    }

    public float getLimbSwing() {
        return limbSwing;
    }

    public void setLimbSwing(float limbSwing) {
        this.limbSwing = limbSwing;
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
        // Overwrites both flags in one call; the crouching flag is the one read by the pose
        // controller.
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
        // Stores the angles unchanged, with no clamping or wrapping.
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
        // SmartBrainProvider builds the brain from the sensors and activity groups declared in
        // this class.
        return new SmartBrainProvider<>(this);
    }

    @Override
    protected void customServerAiStep() {
        // Ticks the brain every server AI step; sensors, targeting and attacks all depend on this
        // call.
        tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends SmallLesserTaratectEntity>> getSensors() {
        // Memories come from nearby players, the last attacker and nearby living entities, the
        // last rescanned once every 20 ticks.
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<SmallLesserTaratectEntity>().setScanRate(entity -> 20)
        );
    }

    @Override
    public BrainActivityGroup<SmallLesserTaratectEntity> getCoreTasks() {
        // Run in every activity: they carry out the look and walk targets that the idle and fight
        // tasks set.
        return BrainActivityGroup.coreTasks(
                new LookAtTarget<>(),
                new MoveToWalkTarget<>()
        );
    }

    @Override
    public BrainActivityGroup<SmallLesserTaratectEntity> getIdleTasks() {
        // Idle targeting tries options in order and runs the first that can start: attack or
        // retaliate, else look at a player, else look somewhere random.
        return BrainActivityGroup.idleTasks(
                new FirstApplicableBehaviour<>(
                        new TargetOrRetaliate<>()
                                .attackablePredicate(target -> target instanceof Player
                                        || target instanceof IronGolem
                                        || target instanceof Wolf
                                        || target instanceof Turtle turtle && turtle.isBaby() && !turtle.isInWater()),
                        new SetPlayerLookTarget<>(),
                        new SetRandomLookTarget<>()
                ),
                new OneRandomBehaviour<>(
                        new SetRandomWalkTarget<>().cooldownFor(entity -> 80),
                        new Idle<>().runFor(entity -> entity.getRandom().nextInt(40, 80))
                )
        );
    }

    @Override
    public BrainActivityGroup<SmallLesserTaratectEntity> getFightTasks() {
        // In order: drop an attack target that is no longer valid, path toward the target at 1.2
        // speed, then attack.
        return BrainActivityGroup.fightTasks(
                new InvalidateAttackTarget<>(),
                new SetWalkTargetToAttackTarget<>().speedMod((entity, target) -> 1.2f),
                new AnimatableMeleeAttack<>(10)
        );
    }

    @Override
    public int getMaxSpawnClusterSize() {
        // No more than four spawn together in one natural spawn group.
        return 4;
    }

    @Override
    public void makeStuckInBlock(@NotNull BlockState blockState, @NotNull Vec3 motion) {
        // Cobwebs return early so they never slow it; any other block uses the parent's sticking
        // behaviour.
        if (!blockState.is(Blocks.COBWEB)) {
            super.makeStuckInBlock(blockState, motion);
        }
    }

    /**
     * Always false, whatever setClimbing receives.
     */
    public boolean isClimbing() {
        // Small Lesser Taratect never climbs
        return false;
    }

    public void setClimbing(boolean climbing) {
        // Do nothing, never climbs
    }

    @Override
    public float getClimbSpeedMultiplier() {
        // This and the next four methods forward unchanged to the IClimbing default
        // implementations.
        return IClimbing.super.getClimbSpeedMultiplier();
    }

    @Override
    public boolean collidingWall(Entity entity) {
        return IClimbing.super.collidingWall(entity);
    }

    @Override
    public void handleClimbing(LivingEntity entity) {
        IClimbing.super.handleClimbing(entity);
    }

    @Override
    public void handleRideableClimbing(LivingEntity entity, Vec3 vec3) {
        IClimbing.super.handleRideableClimbing(entity, vec3);
    }

    @Override
    public Vec3 rotateVector(Vec3 vec, double degrees) {
        return IClimbing.super.rotateVector(vec, degrees);
    }

    @Override
    public void registerControllers(AnimatableManager.@NotNull ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "movement_controller", 5, state -> {
            AnimationController<?> controller = state.getController();
            Player player = getOwner();
            // Owner velocity when an owner is set, otherwise this entity's own, so the model
            // animates to the moving body.
            Vec3 vel = (player != null) ? player.getDeltaMovement() : getDeltaMovement();
            // Horizontal speed only: motion (0.1, y, 0.05) gives √(0.01 + 0.0025) ≈ 0.112 whatever
            // y is.
            double horizontalSpeed = Math.sqrt(vel.x * vel.x + vel.z * vel.z);

            if (horizontalSpeed > 0.01) {
                // 0.112 × 4 ≈ 0.45, raised to the 0.6 floor; anything above 0.625 blocks per tick
                // is capped at 2.5.
                float targetSpeed = (float) Mth.clamp(horizontalSpeed * 4.0, 0.6f, 2.5f);
                // Eases 20% toward the target each evaluation: from 1.0 toward 0.6 gives 0.92, so
                // speed changes never jump.
                float smoothSpeed = (float) Mth.lerp(0.2f, controller.getAnimationSpeed(), targetSpeed);
                controller.setAnimationSpeed(smoothSpeed);
                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                // Idle always runs at normal rate, which also resets the starting point for the
                // next walk's smoothing.
                controller.setAnimationSpeed(1.0);
                controller.setAnimation(DefaultAnimations.IDLE);
            }
            return PlayState.CONTINUE;
        }));

        // Pose controller: plays SNEAK animation when crouching (self or owner)
        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            // isCrouching() is the entity's own pose and isPlayerCrouching() the stored flag; zero
            // transition ticks make the sneak snap in, and STOP ends this controller when neither
            // holds.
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

    @Override
    public double getBoneResetTime() {
        // Bones not driven by a running animation return to their rest pose over this many ticks,
        // here one.
        return 1;
    }
}

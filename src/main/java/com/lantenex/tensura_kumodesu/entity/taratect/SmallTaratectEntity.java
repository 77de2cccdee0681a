/*
 * Defines the base small taratect monster, with low stats, SmartBrainLib AI and GeckoLib walk,
 * idle and sneak animations. Ownership is kept as a player UUID and resolved to a Player only on
 * the client through getOwner. The class also stores limb-swing values, player pose flags and
 * custom head angles, but only pairs of setters and getters use them. The movement animation
 * depends on this entity's own horizontal velocity, and the sneak pose on its own crouching state.
 */
package com.lantenex.tensura_kumodesu.entity.taratect;

import io.github.manasmods.tensura.entity.template.subclass.IClimbing;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.multiplayer.ClientLevel;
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

public class SmallTaratectEntity extends SmallLesserTaratectEntity implements GeoEntity, IClimbing {

    /**
     * Static, so subclasses declaring the same method hide it. The values are applied over the
     * vanilla monster defaults: 16 health and 3.2 attack damage, with follow range 16.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 16.0)
                .add(Attributes.MOVEMENT_SPEED, 0.12)          // 아주 느림
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.0)     // 넉백 무조건
                .add(Attributes.ATTACK_DAMAGE, 3.2)
                .add(Attributes.ATTACK_SPEED, 4.4)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /**
     * Created from this instance during field initialization and returned by
     * getAnimatableInstanceCache; subclasses with their own cache field do not see this one.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    private float customHeadYaw;
    private float customHeadPitch;
    private boolean isMoving;
    private boolean isCrouching;
    private Player owner;
    /**
     * The limb-swing pair is only stored and returned through the accessors below; this class
     * never computes it.
     */
    private float limbSwing;
    private float limbSwingAmount;

    public SmallTaratectEntity(EntityType<? extends SmallTaratectEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public float getLimbSwingAmount() {
        return limbSwingAmount;
    }

    @Override
    public void setLimbSwingAmount(float limbSwingAmount) {
        this.limbSwingAmount = limbSwingAmount;
    }

    @Override
    public float getLimbSwing() {
        return limbSwing;
    }

    @Override
    public void setLimbSwing(float limbSwing) {
        this.limbSwing = limbSwing;
    }
    /**
     * The identity used by getOwner. It stays null until setOwner runs, and while it is null
     * getOwner returns null.
     */
    private UUID ownerId;

    // 클라이언트에서만 UUID로 주인 플레이어를 찾음
    @Override
    public Player getOwner() {
        // The server side always returns null, and so does an entity whose setOwner was never
        // called, since ClientLevel cannot look up a null ownerId.
        if (this.ownerId != null && this.level().isClientSide && this.level() instanceof ClientLevel clientLevel) {
            // Level.getPlayerByUUID returns null when no player with that UUID is loaded in the
            // client level, so callers must handle a null owner even after setOwner.
            return clientLevel.getPlayerByUUID(this.ownerId);
        }
        return null;
    }

    @Override
    public void setOwner(Player owner) {
        // Dereferences the argument, so passing null throws a NullPointerException instead of
        // clearing the owner.
        this.ownerId = owner.getUUID();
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
    public List<? extends ExtendedSensor<? extends SmallTaratectEntity>> getSensors() {
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<SmallTaratectEntity>()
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
            // The squared horizontal speed is compared with 1.0E-6, which means a speed above
            // 0.001 blocks per tick. For example, 0.0005 squares to 2.5E-7 and shows idle, while
            // 0.002 squares to 4.0E-6 and shows walk. Playback speed is left at its default.
            return state.setAndContinue(this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-6 ? DefaultAnimations.WALK : DefaultAnimations.IDLE);
        }));
        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            // Checks only the entity's own crouching state; the player-state flags stored by
            // setPlayerState are not consulted here.
            if (state.getAnimatable().isCrouching()) {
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

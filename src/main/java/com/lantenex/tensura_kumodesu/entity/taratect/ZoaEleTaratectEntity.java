/*
 * Defines a GeckoLib-animated hostile spider on top of SmallPoisonTaratectEntity, with 119 health
 * and 10 attack damage from createAttributes and a SmartBrainLib brain driven by three sensors. An
 * owning player, that player's moving and crouching flags, and head yaw and pitch arrive through
 * setters and are simply stored for getters and animation. One controller picks walk or idle and
 * eases walk speed toward the owner's horizontal velocity, falling back to the entity's own
 * velocity; another layers a sneak pose on top.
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

public class ZoaEleTaratectEntity extends SmallPoisonTaratectEntity  implements GeoEntity, IClimbing {
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Both angles default to 0 and change only through setCustomHeadRotation.
     */
    private float customHeadYaw = 0.0F;
    private float customHeadPitch = 0.0F;

    /**
     * Uses the vanilla monster attributes with six overrides, among them a 16-block follow range
     * and 4.8 attack speed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 119.0)
                .add(Attributes.MOVEMENT_SPEED, 0.2)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.05)
                .add(Attributes.ATTACK_DAMAGE, 10.0)
                .add(Attributes.ATTACK_SPEED, 4.8)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    public ZoaEleTaratectEntity(EntityType<? extends ZoaEleTaratectEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Stays null until setOwner runs; until then the walk animation reads this entity's velocity
     * instead.
     */
    private Player ownerCache;
    /**
     * setPlayerState writes both flags at once; isMoving is only returned by isPlayerMoving.
     */
    private boolean isMoving;
    private boolean isCrouching;

    @Override
    public Player getOwner() { return ownerCache; }

    @Override
    public void setOwner(Player owner) { this.ownerCache = owner; }

    @Override
    public void setPlayerState(boolean moving, boolean crouching) {
        this.isMoving = moving;
        this.isCrouching = crouching;
    }

    @Override
    public boolean isPlayerMoving() { return isMoving; }

    @Override
    public boolean isPlayerCrouching() { return isCrouching; }

    @Override
    public void setCustomHeadRotation(float yaw, float pitch) {
        this.customHeadYaw = yaw;
        this.customHeadPitch = pitch;
    }

    @Override
    public float getCustomHeadYaw() { return customHeadYaw; }

    @Override
    public float getCustomHeadPitch() { return customHeadPitch; }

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
        // SmartBrainProvider assembles the brain from this entity's getSensors list.
        return new SmartBrainProvider<>(this);
    }

    @Override
    protected void customServerAiStep() {
        // Runs the SmartBrainLib brain each server AI step in place of the superclass step.
        this.tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends ZoaEleTaratectEntity>> getSensors() {
        // setScanRate makes the living-entity sensor scan every 20 ticks, whatever the entity.
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<ZoaEleTaratectEntity>()
                        .setScanRate(entity -> 20)
        );
    }

    @Override
    public int getMaxSpawnClusterSize() {
        return 4;
    }

    @Override
    public void makeStuckInBlock(BlockState state, Vec3 vec3) {
        // Only cobwebs are exempt: they never trap this spider, while other blocks fall through to
        // normal handling.
        if (!state.is(Blocks.COBWEB))
            super.makeStuckInBlock(state, vec3);
    }

    @Override
    public boolean isClimbing() {
        // Hard-coded false; setClimbing ignores its input, so no caller can turn climbing on.
        return false;
    }

    @Override
    public void setClimbing(boolean climbing) {}

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

        // Changes between walk and idle blend over 5 ticks.
        controllers.add(new AnimationController<ZoaEleTaratectEntity>(this, "movement_controller", 5, state -> {
            // On récupère le contrôleur pour le modifier
            AnimationController<?> controller = state.getController();

            // Récupérer le propriétaire
            Player player = this.getOwner();

            // Utiliser la vélocité du propriétaire si disponible, sinon la vélocité de l'araignée
            Vec3 vel = Objects.requireNonNullElse(player, this).getDeltaMovement();

            // Calculer la vitesse horizontale (pour ignorer le saut/chute verticale)
            double horizontalSpeed = Math.sqrt(vel.x * vel.x + vel.z * vel.z);

            // At or below 0.01 blocks per tick the spider counts as still; x = 0.03, z = 0.04
            // gives 0.05, so walk plays, and its target 0.2 is clamped up to 0.6.
            if (horizontalSpeed > 0.01) {
                // --- LOGIQUE SMOOTH SPEED ---
                // On calcule la vitesse cible (entre 0.6 et 2.5)
                float targetSpeed = (float) Mth.clamp(horizontalSpeed * 4.0, 0.6f, 2.5f);

                // On lisse le changement de vitesse
                float smoothFactor = 0.2f;
                double currentSpeed = controller.getAnimationSpeed();
                // New speed = current + 0.2 × (target − current): starting at 1.0 with target 2.5,
                // it goes to 1.3, then 1.54, approaching 2.5 gradually.
                float smoothSpeed = (float) Mth.lerp(smoothFactor, currentSpeed, targetSpeed);

                controller.setAnimationSpeed(smoothSpeed);
                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                // Retour à l'état initial / Idle
                controller.setAnimationSpeed(1.0);
                // Because speed snaps back to 1.0 here, idle plays at the normal rate and each new
                // walk starts easing from 1.0.
                controller.setAnimation(DefaultAnimations.IDLE);
            }

            return PlayState.CONTINUE;
        }));

        controllers.add(new AnimationController<ZoaEleTaratectEntity>(this, "pose_controller", 0, state -> {
            // There is no transition, so the sneak pose appears at once when the entity or its
            // stored player flag is crouching.
            if (this.isCrouching() || this.isPlayerCrouching())
                return state.setAndContinue(DefaultAnimations.SNEAK);
            // STOP halts only this pose controller; the movement controller is unaffected.
            return PlayState.STOP;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }
}

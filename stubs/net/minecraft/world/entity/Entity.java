// Stand-in for Minecraft's Entity: a thing in a level with position, motion, box, rotations and a tick.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId;

    private final EntityType<?> type;
    private Level level;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.create();
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private AABB bb;
    private EntityDimensions dimensions;
    private float eyeHeight;
    private float xRot;
    public float xRotO;
    public int tickCount;
    public float fallDistance;
    private Pose pose = Pose.STANDING;
    protected Vec3 stuckSpeedMultiplier = Vec3.ZERO;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.getDimensions();
        this.eyeHeight = dimensions.height() * 0.85F;
        this.bb = dimensions.makeBoundingBox(position);
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public UUID getUUID() {
        return uuid;
    }

    public RandomSource getRandom() {
        return random;
    }

    public DamageSources damageSources() {
        return level.damageSources();
    }

    // ---- position, motion, box ----

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public Vec3 position() {
        return position;
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(position);
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
        bb = dimensions.makeBoundingBox(position);
    }

    /** No entity yaw is kept here (renderers read a living entity's body and head yaw). */
    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setXRot(xRot);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 motion) {
        deltaMovement = motion;
    }

    public void setDeltaMovement(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public AABB getBoundingBox() {
        return bb;
    }

    public double distanceToSqr(Entity other) {
        return position.distanceToSqr(other.position);
    }

    /** Nothing in the stand-in reads whether an entity is on the ground, so nothing is kept. */
    public void setOnGround(boolean onGround) {
    }

    // ---- dimensions ----

    protected EntityDimensions getDefaultDimensions(Pose pose) {
        return type.getDimensions();
    }

    public EntityDimensions getDimensions(Pose pose) {
        return getDefaultDimensions(pose);
    }

    /** Recomputes the size for the current pose: the box, and the eye height (0.85 x height). */
    public void refreshDimensions() {
        EntityDimensions d = getDimensions(getPose());
        this.dimensions = d;
        this.eyeHeight = d.height() * 0.85F;
        this.bb = d.makeBoundingBox(position);
    }

    public float getBbWidth() {
        return dimensions.width();
    }

    public float getBbHeight() {
        return dimensions.height();
    }

    public float getEyeHeight() {
        return eyeHeight;
    }

    // ---- rotation, pose ----

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        // Clamped to -90..90 on every set here; Minecraft's setXRot keeps the value as given.
        this.xRot = Mth.clamp(xRot % 360.0F, -90.0F, 90.0F);
    }

    public Pose getPose() {
        return pose;
    }

    public void setPose(Pose pose) {
        if (this.pose == pose) return;
        this.pose = pose;
        refreshDimensions();
    }

    public boolean isCrouching() {
        return pose == Pose.CROUCHING;
    }

    /** No entity here is a spectator. */
    public boolean isSpectator() {
        return false;
    }

    /** The stand-in level has no water. */
    public boolean isInWater() {
        return false;
    }

    // ---- life ----

    public boolean hurt(DamageSource source, float amount) {
        return false;
    }

    // ---- blocks ----

    /** Slows the entity while it is inside a block such as a cobweb; applied to its motion at the end of its tick. */
    public void makeStuckInBlock(BlockState state, Vec3 motionMultiplier) {
        fallDistance = 0.0F;
        stuckSpeedMultiplier = motionMultiplier;
    }

    public Vec3 getStuckSpeedMultiplier() {
        return stuckSpeedMultiplier;
    }

    /** Lets every block the box touches act on the entity (cobwebs make it stuck). */
    protected void checkInsideBlocks() {
        BlockPos.betweenClosedStream(bb.deflate(1.0E-7)).forEach(pos -> level.getBlockState(pos).entityInside(level, pos, this));
    }

    // ---- tick ----

    public void tick() {
        baseTick();
        // Minecraft's Entity.tick only runs baseTick; moving is left to subclasses.
        move();
    }

    public void baseTick() {
        tickCount++;
        xRotO = xRot;
        stuckSpeedMultiplier = Vec3.ZERO;
        checkInsideBlocks();
    }

    /** Plain movement: a stuck entity's motion is scaled, then each axis moves unless blocks are in the way. */
    public void move() {
        // Minecraft zeroes the motion after a stuck move; here the scaled motion is kept.
        if (stuckSpeedMultiplier.lengthSqr() > 1.0E-7) deltaMovement = deltaMovement.multiply(stuckSpeedMultiplier);
        if (deltaMovement.lengthSqr() == 0) return;
        double dx = deltaMovement.x, dy = deltaMovement.y, dz = deltaMovement.z;
        // A blocked axis does not move at all here; Minecraft moves up to the obstacle.
        if (dy != 0 && level.noCollision(this, bb.move(0, dy, 0))) setPos(getX(), getY() + dy, getZ());
        if (dx != 0 && level.noCollision(this, bb.move(dx, 0, 0))) setPos(getX() + dx, getY(), getZ());
        if (dz != 0 && level.noCollision(this, bb.move(0, 0, dz))) setPos(getX(), getY(), getZ() + dz);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + type + " #" + id + " at " + position + "]";
    }
}

// Stand-in for Minecraft's Level: block states by position, the entities in it, registries and a tick.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    /** Chance per tick, out of 4096, that a randomly ticking block gets a random tick (vanilla's default speed 3). */
    public static final int RANDOM_TICK_SPEED = 3;

    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources(RegistryAccess.BUILT_IN);
    private long gameTime;

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public RandomSource getRandom() {
        return random;
    }

    public RegistryAccess registryAccess() {
        return RegistryAccess.BUILT_IN;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    public long getGameTime() {
        return gameTime;
    }

    // ---- blocks ----

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.AIR.defaultBlockState() : state;
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos.immutable(), state);
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /** True when no block with a collision shape overlaps the box. */
    public boolean noCollision(Entity entity, AABB box) {
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet())
            if (!e.getValue().getCollisionShape(this, e.getKey()).isEmpty() && box.intersects(new AABB(e.getKey()))) return false;
        return true;
    }

    public boolean noCollision(AABB box) {
        return noCollision(null, box);
    }

    /** Gives the block at pos a random tick (server levels only). */
    public void randomTick(BlockPos pos) {
        BlockState state = getBlockState(pos);
        if (this instanceof ServerLevel server && state.isRandomlyTicking()) state.randomTick(server, pos, random);
    }

    // ---- entities ----

    public boolean addFreshEntity(Entity entity) {
        if (entities.contains(entity)) return false;
        entity.setLevel(this);
        entities.add(entity);
        return true;
    }

    public List<Entity> getAllEntities() {
        return List.copyOf(entities);
    }

    public Entity getEntity(UUID uuid) {
        for (Entity e : entities) if (e.getUUID().equals(uuid)) return e;
        return null;
    }

    public Player getPlayerByUUID(UUID uuid) {
        return getEntity(uuid) instanceof Player p ? p : null;
    }

    public Entity getEntity(int id) {
        for (Entity e : entities) if (e.getId() == id) return e;
        return null;
    }

    public List<Entity> getEntities(Entity except, AABB box) {
        return getEntities(except, box, e -> true);
    }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : entities)
            if (e != except && !e.isRemoved() && e.getBoundingBox().intersects(box) && predicate.test(e)) out.add(e);
        return out;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && predicate.test(type.cast(e)))
                out.add(type.cast(e));
        return out;
    }

    public List<? extends Player> players() {
        List<Player> out = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p && !p.isRemoved()) out.add(p);
        return out;
    }

    public Player getNearestPlayer(Entity entity, double maxDistance) {
        Player best = null;
        double bestSq = maxDistance < 0 ? Double.MAX_VALUE : maxDistance * maxDistance;
        for (Player p : players()) {
            if (p == entity || p.isSpectator()) continue;
            double d = p.distanceToSqr(entity);
            if (d < bestSq) {
                bestSq = d;
                best = p;
            }
        }
        return best;
    }

    // ---- tick ----

    /** Ticks every entity, drops removed ones, then gives each randomly ticking block its chance of a random tick. */
    public void tick() {
        gameTime++;
        for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
        entities.removeIf(Entity::isRemoved);
        tickRandomBlocks();
    }

    public void tickRandomBlocks() {
        for (BlockPos pos : List.copyOf(blocks.keySet()))
            if (getBlockState(pos).isRandomlyTicking() && random.nextInt(4096) < RANDOM_TICK_SPEED) randomTick(pos);
    }
}

// Stand-in for Minecraft's Level: block states by position, the entities in it and registries.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;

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

/**
 * Unlike Minecraft's Level, it has no chunks, build-height limit or block updates.
 */
public abstract class Level {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources(RegistryAccess.BUILT_IN);

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public RegistryAccess registryAccess() {
        return RegistryAccess.BUILT_IN;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    // ---- blocks ----

    /** The states of the blocks the box touches. */
    public Stream<BlockState> getBlockStates(AABB box) {
        return BlockPos.betweenClosedStream(box).map(this::getBlockState);
    }

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.AIR.defaultBlockState() : state;
    }

    /**
     * Flags are ignored and it always returns true, where Minecraft's returns false outside the
     * build height or when nothing changed.
     */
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
        for (Entity e : entities) if (e instanceof Player p && uuid.equals(p.getUUID())) return p;
        return null;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && e.getBoundingBox().intersects(box) && predicate.test(type.cast(e)))
                out.add(type.cast(e));
        return out;
    }
}

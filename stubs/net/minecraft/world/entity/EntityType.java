// Stand-in for Minecraft's EntityType: a kind of entity with its factory and size.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Keeps only a factory, a size and a name; Minecraft's type also holds settings such as fire
 * immunity, summonability and saving.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = vanilla("player", Builder.<Player>of(Player::new, MobCategory.MISC).sized(0.6F, 1.8F));
    public static final EntityType<Cow> COW = vanilla("cow", Builder.of(Cow::new, MobCategory.CREATURE).sized(0.9F, 1.4F));
    public static final EntityType<Wolf> WOLF = vanilla("wolf", Builder.of(Wolf::new, MobCategory.CREATURE).sized(0.6F, 0.85F));
    public static final EntityType<IronGolem> IRON_GOLEM = vanilla("iron_golem", Builder.of(IronGolem::new, MobCategory.MISC).sized(1.4F, 2.7F));
    public static final EntityType<Turtle> TURTLE = vanilla("turtle", Builder.of(Turtle::new, MobCategory.CREATURE).sized(1.2F, 0.4F));

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;
    private final String name;

    private EntityType(EntityFactory<T> factory, EntityDimensions dimensions, String name) {
        this.factory = factory;
        this.dimensions = dimensions;
        this.name = name;
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
        EntityType<T> type = builder.build(name);
        BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(name), type);
        return type;
    }

    public T create(Level level) {
        return factory.create(this, level);
    }

    public EntityDimensions getDimensions() {
        return dimensions;
    }

    public float getWidth() {
        return dimensions.width();
    }

    @Override
    public String toString() {
        return name;
    }

    /** Category and tracking range only matter to spawning and networking, which the stand-in has no part of. */
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category is ignored, whereas Minecraft's builder stores it on the built type.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> sized(float width, float height) {
            dimensions = EntityDimensions.scalable(width, height);
            return this;
        }

        public Builder<T> clientTrackingRange(int range) {
            return this;
        }

        public EntityType<T> build(String name) {
            return new EntityType<>(factory, dimensions, name);
        }
    }
}

/*
 * Exercises the mod's taratect mobs inside ServerLevel objects built directly in the tests. Each
 * registered entity type is spawned and checked against its attribute builder and configured
 * hitbox. A small lesser taratect is then used to check targeting, retaliation, its GeckoLib
 * movement animation and how blocks slow it. A random tick on the egg block is checked to hatch
 * one. The host starts once before all tests, each test builds its own level, and spawn() is the
 * shared helper that creates, places and adds an entity.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.entity.taratect.*;
import com.lantenex.tensura_kumodesu.registry.blocks.KumodesuBlocks;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.config.ConfigRegistry;

import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.StandInHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.constant.DefaultAnimations;

class TaratectMobsTest {
    /**
     * One entity type per row: the attribute factory its max health is checked against, and the
     * config section whose size factors scale its hitbox.
     */
    record Row(RegistrySupplier<? extends EntityType<?>> type, Supplier<AttributeSupplier.Builder> attributes,
               Function<TaratectConfig, TaratectConfig.Size> section) {}

    /**
     * The first test requires this list to cover exactly the mod's registered entity types, so a
     * new type needs a row here or that test fails; a duplicate row would collapse in the set
     * comparison without failing it.
     */
    static final List<Row> ROWS = List.of(
            new Row(KumodesuEntities.SMALL_LESSER_TARATECT, SmallLesserTaratectEntity::createAttributes, c -> c.SmallLesserTaratect),
            new Row(KumodesuEntities.ORTHOCADINAHT, OrthocadinahtTaratectEntity::createAttributes, c -> c.Orthocadinaht),
            new Row(KumodesuEntities.SMALL_TARATECT, SmallTaratectEntity::createAttributes, c -> c.SmallTaratect),
            new Row(KumodesuEntities.TARATECT, TaratectEntity::createAttributes, c -> c.Taratect),
            new Row(KumodesuEntities.GREAT_TARATECT, GreatTaratectEntity::createAttributes, c -> c.GreatTaratect),
            new Row(KumodesuEntities.GREATER_TARATECT, GreaterTaratectEntity::createAttributes, c -> c.GreaterTaratect),
            new Row(KumodesuEntities.ARCH_TARATECT, ArchTaratectEntity::createAttributes, c -> c.ArchTaratect),
            new Row(KumodesuEntities.QUEEN_TARATECT, QueenTaratectEntity::createAttributes, c -> c.QueenTaratect),
            new Row(KumodesuEntities.SMALL_POISON_TARATECT, SmallPoisonTaratectEntity::createAttributes, c -> c.SmallPoisonTaratect),
            new Row(KumodesuEntities.ZOA_ELE, ZoaEleTaratectEntity::createAttributes, c -> c.ZoaEle),
            new Row(KumodesuEntities.EDE_SAINE, EdeSaineTaratectEntity::createAttributes, c -> c.EdeSaine),
            new Row(KumodesuEntities.ZANA_HOROWA, ZanaHorowaTaratectEntity::createAttributes, c -> c.ZanaHorowa),
            new Row(KumodesuEntities.ARACHNE, ArachneTaratectEntity::createAttributes, c -> c.Arachne),
            new Row(KumodesuEntities.LESSER_TARATECT, LesserTaratectEntity::createAttributes, c -> c.LesserTaratect),
            new Row(KumodesuEntities.LESSER_POISON_TARATECT, LesserPoisonTaratectEntity::createAttributes, c -> c.LesserPoisonTaratect),
            new Row(KumodesuEntities.POISON_TARATECT, PoisonTaratectEntity::createAttributes, c -> c.PoisonTaratect),
            new Row(KumodesuEntities.GREAT_POISON_TARATECT, GreatPoisonTaratectEntity::createAttributes, c -> c.GreatPoisonTaratect));

    @BeforeAll
    static void start() {
        // Must run before any test, since ConfigRegistry.getConfig in the first test throws
        // IllegalStateException unless startup has registered TaratectConfig.
        StandInHost.startNeoForge(Dist.CLIENT);
    }

    /**
     * Creates the entity, places it at height 0 with zero yaw and pitch, and adds it to the level;
     * callers pick x and z to set distances between mobs.
     */
    static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double z) {
        T entity = type.create(level);
        entity.moveTo(x, 0, z, 0, 0);
        level.addFreshEntity(entity);
        return entity;
    }

    @Test
    void everyTypeSpawnsWithItsAttributesAndConfiguredHitbox() {
        // Collects every entity type whose id is in the tensura_kumodesu namespace, so the next
        // assertion fails both when a registered type lacks a row and when a row's type is not
        // registered.
        Set<EntityType<?>> registered = BuiltInRegistries.ENTITY_TYPE.keySet().stream()
                .filter(id -> id.getNamespace().equals("tensura_kumodesu"))
                .map(BuiltInRegistries.ENTITY_TYPE::get).collect(Collectors.toSet());
        assertEquals(registered, ROWS.stream().map(row -> row.type().get()).collect(Collectors.toSet()));
        TaratectConfig config = ConfigRegistry.getConfig(TaratectConfig.class);
        for (Row row : ROWS) {
            // A fresh level per row keeps the spawned mobs apart; the cast requires every row's
            // type to be a living entity.
            LivingEntity mob = (LivingEntity) spawn(new ServerLevel(), row.type().get(), 0, 0);
            String name = row.type().getId().toString();
            // Max health must equal the MAX_HEALTH value that the entity class's own attribute
            // builder yields.
            assertEquals(row.attributes().get().build().getValue(Attributes.MAX_HEALTH), mob.getMaxHealth(), 1e-6, name);
            // Width is 0.6 times the configured width factor and height is 1.8 times the height
            // factor; for example, a width factor of 2.0 must give a 1.2 block wide hitbox.
            assertEquals(0.6F * row.section().apply(config).getWidth(), mob.getBbWidth(), 1e-6, name);
            assertEquals(1.8F * row.section().apply(config).getHeight(), mob.getBbHeight(), 1e-6, name);
        }
    }

    @Test
    void targetsWhatItsPredicateAcceptsAndHitsItInReach() {
        ServerLevel level = new ServerLevel();
        // The cow stands nearer (0.3) than the player (0.6), while the wolf at 4 and the baby
        // turtle at 5 are farther, so the target choice shows which of these the predicate
        // accepts.
        SmallLesserTaratectEntity spider = spawn(level, KumodesuEntities.SMALL_LESSER_TARATECT.get(), 0, 0);
        Cow cow = spawn(level, EntityType.COW, 0.3, 0);
        Player player = spawn(level, EntityType.PLAYER, 0, 0.6);
        spawn(level, EntityType.WOLF, 4, 0);
        spawn(level, EntityType.TURTLE, 0, 5).setBaby(true);
        spider.tick();
        // Picking the player over the nearer cow shows cows are not accepted as targets; the wolf
        // and the baby turtle must not be chosen either.
        assertSame(player, spider.getTarget());
        float before = player.getHealth();
        // The second tick must land one hit of exactly 4 health on the player, within reach at 0.6
        // blocks, and leave the cow at its full 10 health.
        spider.tick();
        assertEquals(before - 4.0F, player.getHealth(), 1e-6);
        assertEquals(10.0F, cow.getHealth());
    }

    @Test
    void retaliatesAgainstItsAttacker() {
        ServerLevel level = new ServerLevel();
        SmallLesserTaratectEntity spider = spawn(level, KumodesuEntities.SMALL_LESSER_TARATECT.get(), 0, 0);
        Cow cow = spawn(level, EntityType.COW, 2, 0);
        // The damage source names the cow as attacker; one tick later the spider must target it,
        // even though cows are not picked in the targeting test.
        spider.hurt(level.damageSources().mobAttack(cow), 1.0F);
        spider.tick();
        assertSame(cow, spider.getTarget());
    }

    @Test
    void movementControllerEasesWalkSpeedAndIdlesWhenStill() {
        SmallLesserTaratectEntity spider = spawn(new ServerLevel(), KumodesuEntities.SMALL_LESSER_TARATECT.get(), 0, 0);
        AnimatableManager<SmallLesserTaratectEntity> manager = spider.getAnimatableInstanceCache().getManagerForId(spider.getId());
        AnimationController<SmallLesserTaratectEntity> controller = manager.getAnimationControllers().get("movement_controller");
        double expected = 1.0;
        // Each step gives a speed and the animation speed it should ease toward: each animate call
        // closes 20 percent of the gap, so from 1.0 the expected speed goes 1.024, 1.0432,
        // 0.95456, then 1.263648. The targets are four times the speed, kept within 0.6 to 2.5.
        for (double[] step : new double[][]{{0.28, 1.12}, {0.28, 1.12}, {0.02, 0.6}, {1.0, 2.5}}) {
            spider.setDeltaMovement(step[0], 0, 0);
            // The last argument marks the entity as moving, so WALK must be playing after every
            // step.
            manager.animate(new AnimationState<>(spider, 0, 0, 0, true));
            expected += 0.2 * (step[1] - expected);
            assertSame(DefaultAnimations.WALK, controller.getCurrentRawAnimation());
            assertEquals(expected, controller.getAnimationSpeed(), 1e-5);
        }
        spider.setDeltaMovement(Vec3.ZERO);
        // With no movement and the moving flag false, the controller must switch to IDLE and reset
        // its speed to exactly 1.0 instead of easing toward it.
        manager.animate(new AnimationState<>(spider, 0, 0, 0, false));
        assertSame(DefaultAnimations.IDLE, controller.getCurrentRawAnimation());
        assertEquals(1.0, controller.getAnimationSpeed());
    }

    @Test
    void cobwebDoesNotSlowItButAnotherSlowingBlockDoes() {
        // Runs the same setup once with a cobweb and once with a sweet berry bush, each in a fresh
        // level.
        for (Block block : List.of(Blocks.COBWEB, Blocks.SWEET_BERRY_BUSH)) {
            ServerLevel level = new ServerLevel();
            // The spider starts at the centre of block 0,0, and the block is placed at its feet
            // only after it has spawned.
            SmallLesserTaratectEntity spider = spawn(level, KumodesuEntities.SMALL_LESSER_TARATECT.get(), 0.5, 0.5);
            level.setBlockAndUpdate(BlockPos.ZERO, block.defaultBlockState());
            spider.setDeltaMovement(0.1, 0, 0);
            spider.tick();
            // Moving 0.1 from x 0.5 must reach 0.6 in the cobweb, a full step, but only 0.58 in
            // the bush, a step of 0.08.
            assertEquals(block == Blocks.COBWEB ? 0.6 : 0.58, spider.getX(), 1e-6, block.toString());
        }
    }

    @Test
    void randomTickHatchesTheEgg() {
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(2, 64, 3);
        level.setBlockAndUpdate(pos, KumodesuBlocks.TARATECT_EGG.get().defaultBlockState());
        // One random tick must turn the egg into air and add exactly one entity, a small lesser
        // taratect, since nothing else was spawned in this level.
        level.randomTick(pos);
        assertSame(Blocks.AIR, level.getBlockState(pos).getBlock());
        assertEquals(1, level.getAllEntities().size());
        assertSame(KumodesuEntities.SMALL_LESSER_TARATECT.get(), level.getAllEntities().get(0).getType());
    }
}

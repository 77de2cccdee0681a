/*
 * Starts NeoForge on the client side, then tests the mod's skills on players added to one
 * ServerLevel per test instance. The tests cover a toggled skill's attribute bonuses and the
 * mastery it earns each second, and spider movement through cobwebs and a berry bush. They also
 * cover the poison each poison skill applies on a hit, and the effect a unique skill gives once a
 * hit drops health below its share. The player helper adds each player to the level and requires
 * the skill to be learned, and holder turns a registered effect into the Holder that effect
 * lookups take.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.ability.skill.extra.DeadlyPoisonSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.DeadlySpiderPoisonSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.DivineMagicReleaseSkill;
import com.lantenex.tensura_kumodesu.ability.skill.intrinsic.FatalSpiderPoisonSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.DeterminationSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.PerseveranceSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.ResolveSkill;
import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;
import com.lantenex.tensura_kumodesu.registry.skill.KumoExtraSkills;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;
import com.lantenex.tensura_kumodesu.registry.skill.KumoUniqueSkills;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.util.ArrayList;
import java.util.List;

import dev.architectury.registry.registries.RegistrySupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.StandInHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SkillsTest {
    /**
     * JUnit makes a new test instance per test by default, so each test gets its own level, while
     * players within one test share it and see the blocks it places.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() {
        StandInHost.startNeoForge(Dist.CLIENT);
    }

    private Player player(ManasSkill skill) {
        Player player = new Player(level);
        level.addFreshEntity(player);
        // learnSkill must return true, so a skill the player could not learn stops the test here.
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(skill));
        return player;
    }

    private static Holder<MobEffect> holder(RegistrySupplier<MobEffect> effect) {
        // Effect lookups take a Holder, so the registered effect is wrapped through the built-in
        // registry.
        return BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect.get());
    }

    @Test
    void divineMagicReleaseAddsItsBonusesAndEarnsMasteryWhileToggled() {
        DivineMagicReleaseSkill skill = KumoIntrinsicSkills.DIVINEMAGICRELEASE.get();
        Player player = player(skill);
        SkillStorage skills = SkillAPI.getSkillsFrom(player);
        var config = DivineMagicReleaseSkill.CONFIG;
        List<Holder<Attribute>> attributes = List.of(TensuraAttributes.ABILITY_LEARNING_GAIN,
                TensuraAttributes.ABILITY_MASTERY_GAIN, TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER, TensuraAttributes.CHANT_SPEED);
        // The bonuses follow the order of the attributes list.
        double[] bonus = {config.learningPoint, config.masteryPoint, config.magiculeregen, config.chantSpeed};
        double[] base = attributes.stream().mapToDouble(player::getAttributeValue).toArray();

        assertTrue(skills.setToggled(skill, true));
        for (int i = 0; i < 4; i++) assertEquals(base[i] + bonus[i], player.getAttributeValue(attributes.get(i)), 1e-9);
        // The chant speed multiplier is set to the config value itself, not added to a base, and
        // returns to 1.0 once the skill is off.
        assertEquals(config.chantSpeed, TensuraStorages.getExistenceFrom(player).getChantSpeedMultiplier(), 1e-9);
        List<Integer> gains = new ArrayList<>();
        // Mastery rises on ticks 0, 20 and 40, one point every 20 ticks starting with the first
        // tick, so 60 ticks give 3 points.
        for (int tick = 0; tick < 60; tick++) {
            int before = skills.getSkill(skill).orElseThrow().getMastery();
            player.tick();
            if (skills.getSkill(skill).orElseThrow().getMastery() > before) gains.add(tick);
        }
        assertEquals(List.of(0, 20, 40), gains);

        assertTrue(skills.setToggled(skill, false));
        for (int i = 0; i < 4; i++) assertEquals(base[i], player.getAttributeValue(attributes.get(i)), 1e-9);
        assertEquals(1.0, TensuraStorages.getExistenceFrom(player).getChantSpeedMultiplier(), 1e-9);
        // With the skill off, 60 more ticks must add no mastery to the 3 already earned.
        for (int tick = 0; tick < 60; tick++) player.tick();
        assertEquals(3, skills.getSkill(skill).orElseThrow().getMastery());
    }

    @Test
    void spiderMovementGivesNightVisionAndIgnoresCobwebsOnlyWhileToggled() {
        level.setBlockAndUpdate(BlockPos.ZERO, Blocks.COBWEB.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(1, 0, 2), Blocks.COBWEB.defaultBlockState());  // beside, touched by the box at x 0.8
        level.setBlockAndUpdate(new BlockPos(0, 0, 4), Blocks.SWEET_BERRY_BUSH.defaultBlockState());
        record Case(double x, double z, double toggledTo, double untoggledTo) {
        }
        // Each case moves the player 0.2 along x in one tick: in a web the untoggled player moves
        // a quarter of that (0.5 to 0.55) and the toggled one the full 0.2 (to 0.7); the berry
        // bush slows both to 0.16 (0.5 to 0.66), since only cobwebs are ignored.
        for (Case c : List.of(new Case(0.5, 0.5, 0.7, 0.55), new Case(0.8, 2.5, 1.0, 0.85), new Case(0.5, 4.5, 0.66, 0.66))) {
            for (boolean toggled : new boolean[]{true, false}) {
                // A new player is made for each run, while the blocks placed above stay in the
                // shared level.
                Player player = player(KumoIntrinsicSkills.SPIDERMOVEMENT.get());
                if (toggled) assertTrue(SkillAPI.getSkillsFrom(player).setToggled(KumoIntrinsicSkills.SPIDERMOVEMENT.get(), true));
                player.setPos(c.x(), 0, c.z());
                player.setDeltaMovement(0.2, 0, 0);
                player.tick();
                assertEquals(toggled, player.hasEffect(MobEffects.NIGHT_VISION));
                assertEquals(toggled ? c.toggledTo() : c.untoggledTo(), player.getX(), 1e-6, c + ", toggled " + toggled);
            }
        }
    }

    @Test
    void eachPoisonSkillPoisonsWhatItsHolderHits() {
        // These writes change static config objects, so the level 3 set here stays for any later
        // test in the same run; it shows up as amplifier 2 below.
        DeadlyPoisonSkill.CONFIG.poisonLevel = 3;
        DeadlySpiderPoisonSkill.CONFIG.poisonLevel = 3;
        FatalSpiderPoisonSkill.CONFIG.poisonLevel = 3;
        record Case(ManasSkill skill, RegistrySupplier<MobEffect> effect, int duration) {
        }
        for (Case c : List.of(
                new Case(KumoExtraSkills.DEADLYPOISON.get(), KumodesuEffects.DEADLY_POISON, DeadlyPoisonSkill.CONFIG.poisonDuration),
                new Case(KumoIntrinsicSkills.DEADLYSPIDERPOISON.get(), KumodesuEffects.DEADLY_SPIDER_POISON, DeadlySpiderPoisonSkill.CONFIG.poisonDuration),
                new Case(KumoIntrinsicSkills.FATALSPIDERPOISON.get(), KumodesuEffects.FATAL_SPIDER_POISON, FatalSpiderPoisonSkill.CONFIG.poisonDuration))) {
            Player holder = player(c.skill());
            Cow target = new Cow(EntityType.COW, level);
            // The very high health keeps the cow alive for the whole poison duration, so the
            // effect ends by running out and not by death.
            target.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100000);
            target.setHealth(100000);
            // hurt returns true only when the hit is taken, which the poison relies on.
            assertTrue(target.hurt(level.damageSources().playerAttack(holder), 1));
            MobEffectInstance poison = target.getEffect(holder(c.effect()));
            // The duration is read before any tick, so it must equal the configured value exactly.
            assertEquals(c.duration(), poison.getDuration(), c.effect().getId().toString());
            assertEquals(2, poison.getAmplifier());
            // the poison's own hits, credited to the holder, do not renew it
            for (int tick = 0; tick < c.duration(); tick++) target.tick();
            // Health below 100000 - 1 shows the poison dealt damage beyond the single point of the
            // first hit.
            assertTrue(target.getHealth() < 100000 - 1);
            assertNull(target.getEffect(holder(c.effect())), c.effect().getId() + " ran out");
        }
    }

    @Test
    void uniqueSkillsAnswerAHitBelowTheirShareOfHealth() {
        record Case(ManasSkill skill, RegistrySupplier<MobEffect> effect, double share) {
        }
        for (Case c : List.of(
                new Case(KumoUniqueSkills.RESOLVE.get(), KumodesuEffects.RESOLVE, ResolveSkill.CONFIG.hpMultiplier),
                new Case(KumoUniqueSkills.DETERMINATION.get(), KumodesuEffects.DETERMINATION, DeterminationSkill.CONFIG.hpMultiplier),
                new Case(KumoUniqueSkills.PERSEVERANCE.get(), KumodesuEffects.PERSEVERANCE, PerseveranceSkill.CONFIG.hpMultiplier))) {
            for (boolean mastered : new boolean[]{false, true}) {
                Player player = player(c.skill());
                if (mastered) SkillAPI.getSkillsFrom(player).getSkill(c.skill()).orElseThrow().setMastery(c.skill().getMaxMastery());
                // With max health 20 and a share of 0.25 the threshold is 5: the first hit of 14
                // leaves 6, just above it, and the next hit of 2 leaves 4, below it.
                float threshold = (float) (player.getMaxHealth() * c.share());
                player.hurt(level.damageSources().generic(), player.getMaxHealth() - threshold - 1);
                assertNull(player.getEffect(holder(c.effect())), c.effect().getId() + " above its share");
                player.hurt(level.damageSources().generic(), 2);
                // The effect's amplifier is 1 when the skill is at max mastery and 0 otherwise.
                assertEquals(mastered ? 1 : 0, player.getEffect(holder(c.effect())).getAmplifier(), c.effect().getId() + " below its share");
            }
        }
    }
}

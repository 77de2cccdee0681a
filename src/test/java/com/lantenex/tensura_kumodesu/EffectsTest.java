/*
 * Starts a NeoForge client host once, then applies the mod's effects to fresh entities in new
 * levels and ticks them. The poison test uses Target to record each hurt with its tick, amount and
 * credited entity. It checks the damage schedule, that only a server level deals damage, and that
 * only living targets are hurt. The bonus test sums attribute modifiers while an effect runs and
 * after it ends. KumodesuDamageHelper is checked for both of its source builders.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.ability.skill.unique.DeterminationSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.PerseveranceSkill;
import com.lantenex.tensura_kumodesu.ability.skill.unique.ResolveSkill;
import com.lantenex.tensura_kumodesu.damage.KumodesuDamageHelper;
import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;

import java.util.ArrayList;
import java.util.List;

import dev.architectury.registry.registries.RegistrySupplier;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.StandInHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EffectsTest {
    @BeforeAll
    static void start() {
        StandInHost.startNeoForge(Dist.CLIENT);
    }

    /** A cow that notes each hurt it is dealt: "tick:amount", and whom it was credited to. */
    static class Target extends Cow {
        /**
         * Each entry is "tick:amount". causes holds the source entity at the same index.
         */
        final List<String> hits = new ArrayList<>();
        final List<Object> causes = new ArrayList<>();

        Target(Level level) {
            super(EntityType.COW, level);
        }

        @Override
        public boolean hurt(DamageSource source, float amount) {
            // Recorded before super.hurt, so an empty list means the effect never called hurt, not
            // that a hurt was refused.
            hits.add(tickCount + ":" + amount);
            causes.add(source.getEntity());
            return super.hurt(source, amount);
        }
    }

    private static Holder<MobEffect> holder(RegistrySupplier<MobEffect> effect) {
        // MobEffectInstance takes a Holder, so the registered effect is wrapped first.
        return BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect.get());
    }

    /** Poisons a target in the level with the effect, credited to a player, and ticks it past the effect's end. */
    private static Target poison(Level level, RegistrySupplier<MobEffect> effect, int amplifier, int duration, boolean dead) {
        Player applier = new Player(level);
        level.addFreshEntity(applier);
        Target target = new Target(level);
        // Health 1000 outlasts the largest case: 50 × 3 = 150 per hit, two hits make 300. The
        // target therefore lives to take and record the second hit.
        target.getAttribute(Attributes.MAX_HEALTH).setBaseValue(1000);
        target.setHealth(dead ? 0 : 1000);
        // The applier is passed as the source entity, which is what each hurt must be credited to.
        assertTrue(target.addEffect(new MobEffectInstance(holder(effect), duration, amplifier), applier));
        // Ticks five past the duration, so a hit at or after the end would still show up.
        for (int tick = 0; tick < duration + 5; tick++) target.tick();
        target.causes.forEach(cause -> assertSame(applier, cause, "credited to the applier"));
        return target;
    }

    @Test
    void poisonsHurtOnTheirScheduleOnlyOnAServerLevelAndOnlyTheLiving() {
        record Case(RegistrySupplier<MobEffect> effect, float damagePerLevel) {
        }
        for (Case c : List.of(new Case(KumodesuEffects.DEADLY_POISON, 15), new Case(KumodesuEffects.DEADLY_SPIDER_POISON, 25),
                new Case(KumodesuEffects.FATAL_SPIDER_POISON, 50))) {
            for (int amplifier : new int[]{0, 2}) {
                // Worked: amplifier 0 gives a period of 25. Amplifier 2 gives 25 >> 2 = 6.
                int period = 25 >> amplifier;
                // For example, FATAL_SPIDER_POISON at amplifier 2 deals 50 × 3 = 150 per hit.
                float damage = c.damagePerLevel() * (amplifier + 1);
                String name = c.effect().getId() + " at " + amplifier;
                // asked with the time left while it is above 0 (2 x period on the first tick), none when it has run out
                assertEquals(List.of(1 + ":" + damage, period + 1 + ":" + damage),
                        poison(new ServerLevel(), c.effect(), amplifier, 2 * period, false).hits, name);
                // On a client level the effect never hurts.
                assertEquals(List.of(), poison(new ClientLevel(), c.effect(), amplifier, 2 * period, false).hits, name + " on a client");
                // A target already at health 0 is never hurt.
                assertEquals(List.of(), poison(new ServerLevel(), c.effect(), amplifier, 2 * period, true).hits, name + " when dead");
            }
        }
    }

    @Test
    void bonusEffectsAddTheirConfigValuesWhileActive() {
        record Case(RegistrySupplier<MobEffect> effect, double attack, double attackSpeed, double armor) {
        }
        List<Holder<Attribute>> attributes = List.of(Attributes.ATTACK_DAMAGE, Attributes.ATTACK_SPEED, Attributes.ARMOR);
        for (Case c : List.of(
                new Case(KumodesuEffects.RESOLVE, ResolveSkill.CONFIG.bonusAttack, ResolveSkill.CONFIG.bonusAttackSpeed, 0),
                new Case(KumodesuEffects.DETERMINATION, DeterminationSkill.CONFIG.bonusAttack,
                        DeterminationSkill.CONFIG.bonusAttackSpeed, DeterminationSkill.CONFIG.bonusArmor),
                new Case(KumodesuEffects.PERSEVERANCE, PerseveranceSkill.CONFIG.bonusAttack,
                        PerseveranceSkill.CONFIG.bonusAttackSpeed, PerseveranceSkill.CONFIG.bonusArmor))) {
            // Indexed in the same order as attributes. RESOLVE has no armor bonus, so its armor
            // value is 0.
            double[] bonus = {c.attack(), c.attackSpeed(), c.armor()};
            for (int amplifier : new int[]{0, 1}) {
                Player player = new Player(new ServerLevel());
                // A duration of 2 means the two player.tick calls below end the effect.
                player.addEffect(new MobEffectInstance(holder(c.effect()), 2, amplifier));
                for (int i = 0; i < 3; i++)
                    assertEquals(bonus[i] * (amplifier + 1), added(player, attributes.get(i)), 1e-9, c.effect().getId() + " at " + amplifier);
                player.tick();
                player.tick();
                assertNull(player.getEffect(holder(c.effect())));
                // Once the effect has ended, all its modifiers must be gone, leaving a sum of 0.
                for (Holder<Attribute> attribute : attributes) assertEquals(0, added(player, attribute), c.effect().getId() + " ended");
            }
        }
    }

    private static double added(Player player, Holder<Attribute> attribute) {
        // Sums only the modifier amounts, so the attribute's base value does not enter the check.
        return player.getAttribute(attribute).getModifiers().stream().mapToDouble(AttributeModifier::amount).sum();
    }

    @Test
    void damageHelperBuildsSourcesOfTheKeysType() {
        ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE,
                ResourceLocation.fromNamespaceAndPath(TensuraKumodesu.MOD_ID, "deadly_poison"));
        ServerLevel level = new ServerLevel();
        Player owner = new Player(level);
        DamageSource plain = KumodesuDamageHelper.create(level, key);
        DamageSource owned = KumodesuDamageHelper.create(owner, key);
        assertTrue(plain.is(key) && owned.is(key));
        // The level overload builds a source with no entity, while the owner overload credits the
        // owner.
        assertNull(plain.getEntity());
        assertSame(owner, owned.getEntity());
    }
}

/*
 * Registers the taratect mob types as lazily built entity types, each sized from its own entry in
 * TaratectConfig. Each field hands the deferred register a name and a supplier, and the supplier
 * runs when the registry is populated after register() submits it. At that point it reads the
 * config and multiplies a base 0.6 by 1.8 box by that entry's width and height factors. It then
 * builds the type under the monster category. The config therefore has to be loaded before the
 * registry fills, and later config changes do not resize types already built.
 */
package com.lantenex.tensura_kumodesu.registry.entities;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.entity.taratect.ArachneTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.ArchTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.EdeSaineTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.GreatPoisonTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.GreatTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.GreaterTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.LesserPoisonTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.LesserTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.OrthocadinahtTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.PoisonTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.QueenTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.SmallLesserTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.SmallPoisonTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.SmallTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.TaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.ZanaHorowaTaratectEntity;
import com.lantenex.tensura_kumodesu.entity.taratect.ZoaEleTaratectEntity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.config.ConfigRegistry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class KumodesuEntities {
    /**
     * Each name passed to this register becomes tensura_kumodesu:<name>, the same id string each
     * builder passes to build. A renamed type has to change both strings together.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create("tensura_kumodesu", Registries.ENTITY_TYPE);

    /**
     * Calling this loads the class, so every RegistrySupplier field below is created and queued
     * before ENTITIES.register() submits the queue.
     */
    public static void register() {
        ENTITIES.register();
    }

    //Others
    public static final RegistrySupplier<EntityType<SmallLesserTaratectEntity>> SMALL_LESSER_TARATECT = ENTITIES.register("small_lesser_taratect", () -> EntityType.Builder.of(SmallLesserTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).SmallLesserTaratect.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).SmallLesserTaratect.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "small_lesser_taratect").toString()));

    /**
     * Orthocadinaht is 0.6 times its Orthocadinaht width factor wide and 1.8 times its height
     * factor tall. With factors 1.5 and 2.0 the box becomes 0.9 by 3.6 blocks; with 1.0 and 1.0 it
     * stays at the player-sized 0.6 by 1.8.
     */
    public static final RegistrySupplier<EntityType<OrthocadinahtTaratectEntity>> ORTHOCADINAHT = ENTITIES.register("orthocadinaht", () -> EntityType.Builder.of(OrthocadinahtTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).Orthocadinaht.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).Orthocadinaht.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "orthocadinaht").toString()));
    //Taratect Tree
    public static final RegistrySupplier<EntityType<SmallTaratectEntity>> SMALL_TARATECT = ENTITIES.register("small_taratect", () -> EntityType.Builder.of(SmallTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).SmallTaratect.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).SmallTaratect.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "small_taratect").toString()));

    /**
     * The plain taratect reads the Taratect entry. The config field named in each supplier must
     * match its type, since picking another field would give this mob another mob's size.
     */
    public static final RegistrySupplier<EntityType<TaratectEntity>> TARATECT = ENTITIES.register("taratect", () -> EntityType.Builder.of(TaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).Taratect.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).Taratect.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "taratect").toString()));

    /**
     * clientTrackingRange(8) sends this type to clients within 8 chunks, and every entry here uses
     * that value, so a large configured size does not widen the distance at which the mob is
     * tracked.
     */
    public static final RegistrySupplier<EntityType<GreatTaratectEntity>> GREAT_TARATECT = ENTITIES.register("great_taratect", () -> EntityType.Builder.of(GreatTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).GreatTaratect.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).GreatTaratect.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "great_taratect").toString()));

    /**
     * The generic parameter GreaterTaratectEntity must match the constructor given to Builder.of
     * for the field's declared type to compile, and the same pairing holds for each entry.
     */
    public static final RegistrySupplier<EntityType<GreaterTaratectEntity>> GREATER_TARATECT = ENTITIES.register("greater_taratect", () -> EntityType.Builder.of(GreaterTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).GreaterTaratect.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).GreaterTaratect.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "greater_taratect").toString()));

    /**
     * MobCategory.MONSTER puts this type in the hostile spawn category, so its natural spawns
     * count toward the monster cap and follow that category's despawn rules.
     */
    public static final RegistrySupplier<EntityType<ArchTaratectEntity>> ARCH_TARATECT = ENTITIES.register("arch_taratect", () -> EntityType.Builder.of(ArchTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).ArchTaratect.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).ArchTaratect.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "arch_taratect").toString()));

    /**
     * Queen taratect uses the same formula; a height factor of 5 makes it 1.8 × 5 = 9 blocks tall,
     * which changes its collision and the spaces it can fit through.
     */
    public static final RegistrySupplier<EntityType<QueenTaratectEntity>> QUEEN_TARATECT = ENTITIES.register("queen_taratect", () -> EntityType.Builder.of(QueenTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).QueenTaratect.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).QueenTaratect.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "queen_taratect").toString()));
    //Poison Tree
    public static final RegistrySupplier<EntityType<SmallPoisonTaratectEntity>> SMALL_POISON_TARATECT = ENTITIES.register("small_poison_taratect", () -> EntityType.Builder.of(SmallPoisonTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).SmallPoisonTaratect.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).SmallPoisonTaratect.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "small_poison_taratect").toString()));

    /**
     * The registry name, build id and config field ZoaEle have no taratect suffix, unlike the
     * class ZoaEleTaratectEntity, so lookups by id must use zoa_ele.
     */
    public static final RegistrySupplier<EntityType<ZoaEleTaratectEntity>> ZOA_ELE = ENTITIES.register("zoa_ele", () -> EntityType.Builder.of(ZoaEleTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).ZoaEle.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).ZoaEle.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "zoa_ele").toString()));

    /**
     * Nothing here clamps the factors: a width factor of 0 for EdeSaine passes a width of 0
     * straight to sized.
     */
    public static final RegistrySupplier<EntityType<EdeSaineTaratectEntity>> EDE_SAINE = ENTITIES.register("ede_saine", () -> EntityType.Builder.of(EdeSaineTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).EdeSaine.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).EdeSaine.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "ede_saine").toString()));

    /**
     * The field holds a RegistrySupplier, not the type itself; code needing the EntityType calls
     * get() on it once registration has run.
     */
    public static final RegistrySupplier<EntityType<ZanaHorowaTaratectEntity>> ZANA_HOROWA = ENTITIES.register("zana_horowa", () -> EntityType.Builder.of(ZanaHorowaTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).ZanaHorowa.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).ZanaHorowa.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "zana_horowa").toString()));

    /**
     * Arachne's base box is the same 0.6 by 1.8 as every entry, so differences in size between
     * types come only from the config factors.
     */
    public static final RegistrySupplier<EntityType<ArachneTaratectEntity>> ARACHNE = ENTITIES.register("arachne", () -> EntityType.Builder.of(ArachneTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).Arachne.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).Arachne.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "arachne").toString()));
    //Lesser Tree
    public static final RegistrySupplier<EntityType<LesserTaratectEntity>> LESSER_TARATECT = ENTITIES.register("lesser_taratect", () -> EntityType.Builder.of(LesserTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).LesserTaratect.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).LesserTaratect.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "lesser_taratect").toString()));
    /**
     * Lesser poison taratect sizes itself from its own LesserPoisonTaratect config entry, like
     * every other type.
     */
    public static final RegistrySupplier<EntityType<LesserPoisonTaratectEntity>> LESSER_POISON_TARATECT = ENTITIES.register("lesser_poison_taratect", () -> EntityType.Builder.of(LesserPoisonTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).LesserPoisonTaratect.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).LesserPoisonTaratect.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "lesser_poison_taratect").toString()));
    //Poison Tree
    public static final RegistrySupplier<EntityType<PoisonTaratectEntity>> POISON_TARATECT = ENTITIES.register("poison_taratect", () -> EntityType.Builder.of(PoisonTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).PoisonTaratect.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).PoisonTaratect.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "poison_taratect").toString()));
    /**
     * Great poison taratect reads GreatPoisonTaratect; with factors 2.0 and 1.5 its box is 1.2
     * wide and 2.7 tall.
     */
    public static final RegistrySupplier<EntityType<GreatPoisonTaratectEntity>> GREAT_POISON_TARATECT = ENTITIES.register("great_poison_taratect", () -> EntityType.Builder.of(GreatPoisonTaratectEntity::new, MobCategory.MONSTER).sized(0.6F * ConfigRegistry.getConfig(TaratectConfig.class).GreatPoisonTaratect.getWidth(), 1.8F * ConfigRegistry.getConfig(TaratectConfig.class).GreatPoisonTaratect.getHeight()).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("tensura_kumodesu", "great_poison_taratect").toString()));
}

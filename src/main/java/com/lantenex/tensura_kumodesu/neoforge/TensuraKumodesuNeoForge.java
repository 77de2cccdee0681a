/*
 * Sets up the mod on NeoForge by choosing, in the constructor, between a normal run and a
 * data-generation run, and wiring each one to the mod event bus. A normal run initializes shared
 * code, registers the attribute deferred register, listens for attribute creation so each taratect
 * type gets its attribute set, and starts client code on a physical client. A data run initializes
 * the same shared code and adds only the data gatherer, which writes the English language file and
 * the built-in entity existence entries. The nested subscribers defer post-initialization to
 * common setup.
 */
package com.lantenex.tensura_kumodesu.neoforge;

import com.lantenex.tensura_kumodesu.TensuraKumodesu;
import com.lantenex.tensura_kumodesu.bridge.neoforge.KumodesuAttributeRegisterImpl;
import com.lantenex.tensura_kumodesu.client.KumodesuClient;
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
import com.lantenex.tensura_kumodesu.neoforge.data.KumodesuRegistryProvider;
import com.lantenex.tensura_kumodesu.neoforge.data.TensuraKumodesuLanguageProvider;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.data.loading.DatagenModLoader;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

@Mod("tensura_kumodesu")
public final class TensuraKumodesuNeoForge {

    /**
     * NeoForge passes the mod event bus here, and every listener and deferred register below hooks
     * into it, so they are attached during construction, before the bus fires its registration
     * events.
     */
    public TensuraKumodesuNeoForge(IEventBus modBus) {
        // Data generation skips the gameplay listener and client startup. Both branches still run
        // shared initialization and register the attribute deferred register.
        if(!DatagenModLoader.isRunningDataGen()){
            TensuraKumodesu.init();
            modBus.addListener(this::registerAttributes);
            KumodesuAttributeRegisterImpl.ATTRIBUTES.register(modBus);
            // FMLEnvironment.dist is the physical side, so client initialization is reached only
            // on a client install and not on a dedicated server.
            if (FMLEnvironment.dist == Dist.CLIENT) {
                KumodesuClient.init();
            }
        }else{
            TensuraKumodesu.init();
            KumodesuAttributeRegisterImpl.ATTRIBUTES.register(modBus);
            modBus.addListener(this::gatherData);
        }
    }
    /**
     * Each provider is added with a flag taken from the event, so the generator writes that
     * provider's output only when that side's data was requested.
     */
    private void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // The language file counts as client data and is written only when client output is
        // included.
        generator.addProvider(event.includeClient(), new TensuraKumodesuLanguageProvider(event.getGenerator().getPackOutput()));

        // Entity existence entries are datapack data, written only when server output is included.
        // They go to the same pack output as the language file.
        final DatapackBuiltinEntriesProvider kumodesuRegistryProvider = new KumodesuRegistryProvider(output, lookupProvider);
        generator.addProvider(event.includeServer(), kumodesuRegistryProvider);
    }

    /**
     * Each taratect entity type is paired with the attribute set built by its own class. A living
     * entity type with no entry here has no attributes, so any new taratect type needs its own
     * line.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(KumodesuEntities.SMALL_LESSER_TARATECT.get(), SmallLesserTaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.ORTHOCADINAHT.get(), OrthocadinahtTaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.SMALL_TARATECT.get(), SmallTaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.TARATECT.get(), TaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.GREAT_TARATECT.get(), GreatTaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.GREATER_TARATECT.get(), GreaterTaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.ARCH_TARATECT.get(), ArchTaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.QUEEN_TARATECT.get(), QueenTaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.SMALL_POISON_TARATECT.get(), SmallPoisonTaratectEntity.createAttributes().build());
        // ZOA_ELE gets its own attribute builder, as the Fabric start gives it.
        event.put(KumodesuEntities.ZOA_ELE.get(), ZoaEleTaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.EDE_SAINE.get(), EdeSaineTaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.ZANA_HOROWA.get(), ZanaHorowaTaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.ARACHNE.get(), ArachneTaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.LESSER_TARATECT.get(), LesserTaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.LESSER_POISON_TARATECT.get(), LesserPoisonTaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.POISON_TARATECT.get(), PoisonTaratectEntity.createAttributes().build());
        event.put(KumodesuEntities.GREAT_POISON_TARATECT.get(), GreatPoisonTaratectEntity.createAttributes().build());
    }

    /**
     * Found through annotation scanning, so the constructor does not need to register it.
     */
    @EventBusSubscriber(modid = "tensura_kumodesu")
    public static class Events {
        @SubscribeEvent
        public static void onCommonSetup(final FMLCommonSetupEvent event) {
            // Common setup handlers can run off the main thread. enqueueWork runs postInit on the
            // main thread after them, so postInit can touch state that is not thread-safe.
            event.enqueueWork(TensuraKumodesu::postInit);
        }
    }

    /**
     * Client-side subscriber whose layer-definition handler registers nothing. The WrathOni layer
     * is registered by a separate client subscriber.
     */
    @EventBusSubscriber(modid = "tensura_kumodesu", value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        }
    }
}

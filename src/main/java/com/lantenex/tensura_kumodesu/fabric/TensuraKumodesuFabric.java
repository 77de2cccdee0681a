/*
 * Fabric common entrypoint. It runs the shared mod setup in two phases, then gives Fabric a
 * default attribute set for each taratect entity type. If the game is running as a client, it also
 * runs the shared client setup. The attribute lines depend on the entity-type suppliers in
 * KumodesuEntities and on each entity class's createAttributes builder, so the two lists must be
 * kept in step.
 */
package com.lantenex.tensura_kumodesu.fabric;

import com.lantenex.tensura_kumodesu.TensuraKumodesu;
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
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.api.FabricLoader;

public final class TensuraKumodesuFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // init and postInit run in this order before any KumodesuEntities supplier below is read
        // with get().
        TensuraKumodesu.init();
        TensuraKumodesu.postInit();

        // Minecraft requires default attributes for every living entity type, and a type without
        // them cannot be created. Each line pairs one entity type with the builder from its own
        // class. The seventeen lines cover every taratect entity imported here, so any new
        // taratect type needs a matching line.
        FabricDefaultAttributeRegistry.register(KumodesuEntities.SMALL_LESSER_TARATECT.get(), SmallLesserTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.ORTHOCADINAHT.get(), OrthocadinahtTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.SMALL_TARATECT.get(), SmallTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.TARATECT.get(), TaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.GREAT_TARATECT.get(), GreatTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.GREATER_TARATECT.get(), GreaterTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.ARCH_TARATECT.get(), ArchTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.QUEEN_TARATECT.get(), QueenTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.SMALL_POISON_TARATECT.get(), SmallPoisonTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.ZOA_ELE.get(), ZoaEleTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.EDE_SAINE.get(), EdeSaineTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.ZANA_HOROWA.get(), ZanaHorowaTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.ARACHNE.get(), ArachneTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.LESSER_TARATECT.get(), LesserTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.LESSER_POISON_TARATECT.get(), LesserPoisonTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.POISON_TARATECT.get(), PoisonTaratectEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KumodesuEntities.GREAT_POISON_TARATECT.get(), GreatPoisonTaratectEntity.createAttributes());

        // On a dedicated server this is false, so initClient is skipped and client-only code is
        // never reached there.
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            TensuraKumodesu.initClient();
        }
    }
}

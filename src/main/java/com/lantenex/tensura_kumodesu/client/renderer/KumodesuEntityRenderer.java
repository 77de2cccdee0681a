/*
 * Binds each of the seventeen taratect entity types held in KumodesuEntities to a renderer
 * constructor through Architectury's EntityRendererRegistry, so the client knows how to draw them.
 * All binding happens in register(), which has to run before any of these entities is drawn;
 * initEntityRendering has an empty body. TaratectLayer draws its per-player dummies by asking the
 * entity render dispatcher for the renderer of the dummy's type, so each entity type it maps to a
 * race is drawn by the renderer bound here.
 */
package com.lantenex.tensura_kumodesu.client.renderer;

import com.lantenex.tensura_kumodesu.entity.renderer.ArachneTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.ArchTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.EdeSaineTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.GreatPoisonTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.GreatTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.GreaterTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.LesserPoisonTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.LesserTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.OrthocadinahtTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.PoisonTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.QueenTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.SmallLesserTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.SmallPoisonTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.SmallTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.TaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.ZanaHorowaTaratectRenderer;
import com.lantenex.tensura_kumodesu.entity.renderer.ZoaEleTaratectRenderer;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

public class KumodesuEntityRenderer {

    public static void initEntityRendering() {
    }

    /**
     * Suppresses the for-removal deprecation warnings raised by the registry calls below; the
     * calls themselves still run as written.
     */
    @SuppressWarnings("removal")
    public static void register() {
        // Each call pairs an entity type holder with a constructor reference; the registry invokes
        // that constructor with the renderer provider context when the client builds its entity
        // renderers, not at this call.
        EntityRendererRegistry.register(KumodesuEntities.SMALL_LESSER_TARATECT, SmallLesserTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.ORTHOCADINAHT, OrthocadinahtTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.SMALL_TARATECT, SmallTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.TARATECT, TaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.GREAT_TARATECT, GreatTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.GREATER_TARATECT, GreaterTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.ARCH_TARATECT, ArchTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.QUEEN_TARATECT, QueenTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.SMALL_POISON_TARATECT, SmallPoisonTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.ZOA_ELE, ZoaEleTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.EDE_SAINE, EdeSaineTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.ZANA_HOROWA, ZanaHorowaTaratectRenderer::new);
        // This renderer also draws the dummy for the Arachne race in TaratectLayer, which lowers
        // it by an extra 0.7 blocks.
        EntityRendererRegistry.register(KumodesuEntities.ARACHNE, ArachneTaratectRenderer::new);

        // ——— The four Lesser/Poison/Great Poison taratect entities  ———
        EntityRendererRegistry.register(KumodesuEntities.LESSER_TARATECT,              LesserTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.LESSER_POISON_TARATECT,       LesserPoisonTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.POISON_TARATECT,              PoisonTaratectRenderer::new);
        EntityRendererRegistry.register(KumodesuEntities.GREAT_POISON_TARATECT,        GreatPoisonTaratectRenderer::new);
    }
}

/*
 * Draws the lesser poison taratect through GeckoLib's GeoEntityRenderer. The inherited code does
 * all drawing.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.LesserPoisonTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.LesserPoisonTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class LesserPoisonTaratectRenderer extends GeoEntityRenderer<LesserPoisonTaratectEntity> {

    public LesserPoisonTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model passed to the parent supplies geometry, texture and animation resources. Each
        // renderer instance builds its own.
        super(ctx, new LesserPoisonTaratectModel());
    }
}

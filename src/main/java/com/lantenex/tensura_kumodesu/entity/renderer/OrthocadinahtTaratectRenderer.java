/*
 * Draws the orthocadinaht taratect through GeckoLib's GeoEntityRenderer. All rendering work is
 * inherited from it.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.OrthocadinahtTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.OrthocadinahtTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class OrthocadinahtTaratectRenderer extends GeoEntityRenderer<OrthocadinahtTaratectEntity> {

    public OrthocadinahtTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model passed to the parent supplies geometry, texture and animation resources. A
        // fresh model is built per renderer.
        super(ctx, new OrthocadinahtTaratectModel());
    }
}

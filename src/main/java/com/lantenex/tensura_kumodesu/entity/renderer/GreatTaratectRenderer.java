/*
 * Draws the great taratect through GeckoLib's GeoEntityRenderer, adding nothing to the inherited
 * drawing.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.GreatTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.GreatTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class GreatTaratectRenderer extends GeoEntityRenderer<GreatTaratectEntity> {

    public GreatTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model object passed up names the geometry, texture and animation resources GeckoLib
        // loads.
        super(ctx, new GreatTaratectModel());
    }
}

/*
 * Draws the taratect through GeckoLib's GeoEntityRenderer. All drawing is inherited.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.TaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.TaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class TaratectRenderer extends GeoEntityRenderer<TaratectEntity> {

    public TaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model given to the parent supplies this entity's geometry, texture and animation
        // resources.
        super(ctx, new TaratectModel());
    }
}

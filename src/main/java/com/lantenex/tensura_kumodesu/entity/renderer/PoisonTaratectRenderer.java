/*
 * Draws the poison taratect through GeckoLib's GeoEntityRenderer. The parent performs all drawing.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.PoisonTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.PoisonTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class PoisonTaratectRenderer extends GeoEntityRenderer<PoisonTaratectEntity> {

    public PoisonTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model object handed to the parent names the geometry, texture and animation
        // resources for this entity.
        super(ctx, new PoisonTaratectModel());
    }
}

/*
 * Draws the zoa ele taratect through GeckoLib's GeoEntityRenderer, with all rendering inherited.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.ZoaEleTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.ZoaEleTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class ZoaEleTaratectRenderer extends GeoEntityRenderer<ZoaEleTaratectEntity> {

    public ZoaEleTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model object passed to the parent names the geometry, texture and animation
        // resources for this entity.
        super(ctx, new ZoaEleTaratectModel());
    }
}

/*
 * Draws the small taratect through GeckoLib's GeoEntityRenderer, adding no drawing logic of its
 * own.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.SmallTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.SmallTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class SmallTaratectRenderer extends GeoEntityRenderer<SmallTaratectEntity> {

    public SmallTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model object passed up names the geometry, texture and animation resources GeckoLib
        // reads.
        super(ctx, new SmallTaratectModel());
    }
}

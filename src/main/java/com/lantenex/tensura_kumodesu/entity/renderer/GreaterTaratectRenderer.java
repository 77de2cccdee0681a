/*
 * Draws the greater taratect through GeckoLib's GeoEntityRenderer. Rendering itself is inherited
 * unchanged.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.GreaterTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.GreaterTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class GreaterTaratectRenderer extends GeoEntityRenderer<GreaterTaratectEntity> {

    public GreaterTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model object given to the parent supplies geometry, texture and animation resources
        // for this entity.
        super(ctx, new GreaterTaratectModel());
    }
}

/*
 * Draws the zana horowa taratect through GeckoLib's GeoEntityRenderer. The inherited code does the
 * drawing.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.ZanaHorowaTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.ZanaHorowaTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class ZanaHorowaTaratectRenderer extends GeoEntityRenderer<ZanaHorowaTaratectEntity> {

    public ZanaHorowaTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model object handed up supplies geometry, texture and animation resources. A new one
        // is made per renderer.
        super(ctx, new ZanaHorowaTaratectModel());
    }
}

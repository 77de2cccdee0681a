/*
 * Draws the arch taratect through GeckoLib's GeoEntityRenderer, with all drawing inherited.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.ArchTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.ArchTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class ArchTaratectRenderer extends GeoEntityRenderer<ArchTaratectEntity> {

    public ArchTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model given here supplies the geometry, texture and animation files. A new one is
        // made per renderer.
        super(ctx, new ArchTaratectModel());
    }
}

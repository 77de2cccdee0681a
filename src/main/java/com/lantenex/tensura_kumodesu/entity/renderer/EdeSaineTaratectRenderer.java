/*
 * Draws the ede saine taratect with GeckoLib's GeoEntityRenderer. The class adds no drawing logic
 * of its own.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.EdeSaineTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.EdeSaineTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class EdeSaineTaratectRenderer extends GeoEntityRenderer<EdeSaineTaratectEntity> {

    public EdeSaineTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model object supplies the geometry, texture and animation resources GeckoLib reads
        // when rendering.
        super(ctx, new EdeSaineTaratectModel());
    }
}

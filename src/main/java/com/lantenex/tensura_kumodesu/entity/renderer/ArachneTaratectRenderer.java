/*
 * Draws the arachne taratect through GeckoLib's GeoEntityRenderer. All drawing is inherited.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.ArachneTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.ArachneTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class ArachneTaratectRenderer extends GeoEntityRenderer<ArachneTaratectEntity> {

    public ArachneTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model passed here supplies the geometry, texture and animation resources. Each
        // renderer gets its own model object.
        super(ctx, new ArachneTaratectModel());
    }
}

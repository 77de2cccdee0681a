/*
 * Draws the queen taratect through GeckoLib's GeoEntityRenderer. All drawing logic is inherited.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.QueenTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.QueenTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class QueenTaratectRenderer extends GeoEntityRenderer<QueenTaratectEntity> {

    public QueenTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model object passed up supplies the geometry, texture and animation resources
        // GeckoLib loads for it.
        super(ctx, new QueenTaratectModel());
    }
}

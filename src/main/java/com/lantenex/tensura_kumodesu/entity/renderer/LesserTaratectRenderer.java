/*
 * Draws the lesser taratect through GeckoLib's GeoEntityRenderer, with drawing left entirely to
 * the parent.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.LesserTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.LesserTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class LesserTaratectRenderer extends GeoEntityRenderer<LesserTaratectEntity> {

    public LesserTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model object handed up supplies the geometry, texture and animation resources
        // GeckoLib uses.
        super(ctx, new LesserTaratectModel());
    }
}

/*
 * Draws the small lesser taratect through GeckoLib's GeoEntityRenderer, with rendering inherited
 * unchanged.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.SmallLesserTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.SmallLesserTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class SmallLesserTaratectRenderer extends GeoEntityRenderer<SmallLesserTaratectEntity> {

    public SmallLesserTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model object given to the parent supplies the geometry, texture and animation
        // resources for this entity.
        super(ctx, new SmallLesserTaratectModel());
    }
}

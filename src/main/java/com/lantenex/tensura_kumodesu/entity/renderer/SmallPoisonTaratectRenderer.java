/*
 * Draws the small poison taratect through GeckoLib's GeoEntityRenderer. The parent class does all
 * drawing.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.SmallPoisonTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.SmallPoisonTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class SmallPoisonTaratectRenderer extends GeoEntityRenderer<SmallPoisonTaratectEntity> {

    public SmallPoisonTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model handed to the parent supplies geometry, texture and animation resources. Each
        // renderer gets its own instance.
        super(ctx, new SmallPoisonTaratectModel());
    }
}

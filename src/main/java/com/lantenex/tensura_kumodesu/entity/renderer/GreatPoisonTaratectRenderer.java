/*
 * Draws the great poison taratect with GeckoLib's GeoEntityRenderer. All rendering behaviour is
 * inherited.
 */
package com.lantenex.tensura_kumodesu.entity.renderer;

import com.lantenex.tensura_kumodesu.entity.model.geo.GreatPoisonTaratectModel;
import com.lantenex.tensura_kumodesu.entity.taratect.GreatPoisonTaratectEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that draws this entity with its geo model.
 */
public class GreatPoisonTaratectRenderer extends GeoEntityRenderer<GreatPoisonTaratectEntity> {

    public GreatPoisonTaratectRenderer(EntityRendererProvider.Context ctx) {
        // The model object passed up supplies the geometry, texture and animation resources for
        // this entity.
        super(ctx, new GreatPoisonTaratectModel());
    }
}

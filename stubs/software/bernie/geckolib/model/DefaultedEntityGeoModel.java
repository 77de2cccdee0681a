// Stand-in for GeckoLib's DefaultedEntityGeoModel: finds geometry, texture and animations under conventional paths from one asset name.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final ResourceLocation assetSubpath;
    private final boolean turnsHead;

    public DefaultedEntityGeoModel(ResourceLocation assetSubpath) {
        this(assetSubpath, false);
    }

    public DefaultedEntityGeoModel(ResourceLocation assetSubpath, boolean turnsHead) {
        this.assetSubpath = assetSubpath;
        this.turnsHead = turnsHead;
    }

    public boolean turnsHead() {
        return turnsHead;
    }

    private ResourceLocation path(String prefix, String suffix) {
        return ResourceLocation.fromNamespaceAndPath(assetSubpath.getNamespace(), prefix + assetSubpath.getPath() + suffix);
    }

    @Override
    public ResourceLocation getModelResource(T animatable) {
        return path("geo/entity/", ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return path("textures/entity/", ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return path("animations/entity/", ".animation.json");
    }
}

// Stand-in for GeckoLib's DefaultedEntityGeoModel: a GeoModel built from one asset name (the mod's models name their textures).
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public abstract class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    /**
     * Both arguments are ignored here; GeckoLib derives the model, animation and texture paths
     * from the subpath.
     */
    public DefaultedEntityGeoModel(ResourceLocation assetSubpath, boolean turnsHead) {
    }
}

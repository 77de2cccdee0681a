// Stand-in for GeckoLib's AnimationProcessor: the model's bones by name (filled from the baked geometry, here by registerBone).
package software.bernie.geckolib.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor {
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();

    public void registerBone(GeoBone bone) {
        bones.put(bone.getName(), bone);
    }

    /** The bone with this name, or null when the geometry has none. */
    public GeoBone getBone(String name) {
        return bones.get(name);
    }
}

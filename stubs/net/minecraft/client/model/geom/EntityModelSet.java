// Stand-in for Minecraft's EntityModelSet: the registered layer definitions, baked into model parts on request.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    /**
     * Only the two player layers are registered here; Minecraft's set holds every vanilla layer.
     */
    public EntityModelSet() {
        register(ModelLayers.PLAYER, LayerDefinition.create(PlayerModel.createMesh(false), 64, 64));
        register(ModelLayers.PLAYER_SLIM, LayerDefinition.create(PlayerModel.createMesh(true), 64, 64));
    }

    /** Where the host puts the layer definitions the loaders' registration events hand over. */
    public void register(ModelLayerLocation location, LayerDefinition definition) {
        roots.put(location, definition);
    }

    public ModelPart bakeLayer(ModelLayerLocation location) {
        LayerDefinition definition = roots.get(location);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + location);
        return definition.bakeRoot();
    }
}

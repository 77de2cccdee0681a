// Stand-in for Minecraft's EntityRenderDispatcher: the renderers per entity type and the player renderers per skin model.
package net.minecraft.client.renderer.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final Map<PlayerSkin.Model, EntityRenderer<? extends Player>> playerRenderers = new EnumMap<>(PlayerSkin.Model.class);
    private final EntityModelSet entityModels;

    public EntityRenderDispatcher(EntityModelSet entityModels) {
        this.entityModels = entityModels;
        // Player renderers are built in the constructor here; Minecraft builds them, and every
        // other renderer, when resources reload.
        for (PlayerSkin.Model skin : PlayerSkin.Model.values())
            playerRenderers.put(skin, new PlayerRenderer(getContext(), skin == PlayerSkin.Model.SLIM));
    }

    public EntityRendererProvider.Context getContext() {
        return new EntityRendererProvider.Context(entityModels);
    }

    /** Builds the type's renderer from its provider, as the game does when renderers are (re)loaded. */
    public <T extends Entity> EntityRenderer<T> register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        EntityRenderer<T> renderer = provider.create(getContext());
        renderers.put(type, renderer);
        return renderer;
    }

    public Map<EntityType<?>, EntityRenderer<?>> getRenderers() {
        return renderers;
    }

    public Map<PlayerSkin.Model, EntityRenderer<? extends Player>> getSkinMap() {
        return playerRenderers;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        if (entity instanceof AbstractClientPlayer player)
            return (EntityRenderer<? super T>) playerRenderers.get(player.getSkin().model());
        return (EntityRenderer<? super T>) renderers.get(entity.getType());
    }

    /** The radius the shadow pass reads from the entity's renderer. */
    public <T extends Entity> float getShadowRadius(T entity) {
        return getRenderer(entity).getShadowRadius(entity);
    }
}

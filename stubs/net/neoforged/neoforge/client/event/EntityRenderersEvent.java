// Stand-in for NeoForge's EntityRenderersEvent: the client start's layer definition and render layer events.
package net.neoforged.neoforge.client.event;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Event for registering entity layer definitions and for adding render layers once renderers
 * exist. In this stub, registerLayerDefinition calls the supplier at once and writes the result
 * into the model set. NeoForge instead keeps the supplier for the game to call when it builds its
 * layers.
 */
public abstract class EntityRenderersEvent extends Event implements IModBusEvent {

    /** Layer definitions go into the client's model set, where renderers bake them. */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final EntityModelSet models;

        public RegisterLayerDefinitions(EntityModelSet models) {
            this.models = models;
        }

        public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
            models.register(layerLocation, supplier.get());
        }
    }

    /** Posted once every renderer is built, so layers can be added to them. */
    public static class AddLayers extends EntityRenderersEvent {
        private final EntityRenderDispatcher dispatcher;

        public AddLayers(EntityRenderDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public Set<PlayerSkin.Model> getSkins() {
            return dispatcher.getSkinMap().keySet();
        }

        @SuppressWarnings("unchecked")
        public <R extends EntityRenderer<? extends Player>> R getSkin(PlayerSkin.Model skin) {
            return (R) dispatcher.getSkinMap().get(skin);
        }

        @SuppressWarnings("unchecked")
        public <T extends Entity, R extends EntityRenderer<T>> R getRenderer(EntityType<? extends T> entityType) {
            return (R) dispatcher.getRenderers().get(entityType);
        }

        public EntityRendererProvider.Context getContext() {
            return dispatcher.getContext();
        }
    }
}

// Stand-in for Minecraft's client singleton: the local player, level, open screen, options, entity models and render dispatcher.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    public final Options options = new Options();
    private final EntityModelSet entityModels = new EntityModelSet();
    private EntityRenderDispatcher entityRenderDispatcher;

    /** Called once by the host's client start; the new client becomes the singleton. */
    public Minecraft() {
        instance = this;
    }

    /** Null before the host's client start (and always on a dedicated server). */
    public static Minecraft getInstance() {
        return instance;
    }

    public EntityModelSet getEntityModels() {
        return entityModels;
    }

    /** Built on first use, so the layer definitions the host registered first are there to bake. */
    public EntityRenderDispatcher getEntityRenderDispatcher() {
        if (entityRenderDispatcher == null) entityRenderDispatcher = new EntityRenderDispatcher(entityModels);
        return entityRenderDispatcher;
    }

    public void setScreen(Screen screen) {
        // Only stores the screen; Minecraft's setScreen also closes the old screen and initialises
        // the new one.
        this.screen = screen;
    }
}

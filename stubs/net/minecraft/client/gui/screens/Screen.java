// Stand-in for Minecraft's Screen: a titled GUI screen the client can open; closing it clears the client's screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    public void onClose() {
        Minecraft.getInstance().setScreen(null);
    }
}

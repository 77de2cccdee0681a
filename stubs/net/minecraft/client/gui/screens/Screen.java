// Stand-in for Minecraft's Screen: a GUI screen the client can open.
package net.minecraft.client.gui.screens;

public abstract class Screen {
}

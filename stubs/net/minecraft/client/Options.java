// Stand-in for Minecraft's Options: only the jump key binding.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyJump = new KeyMapping();
}

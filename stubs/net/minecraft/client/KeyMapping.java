// Stand-in for Minecraft's KeyMapping: a key binding; no input reaches the stand-in, so no key is ever held.
package net.minecraft.client;

public class KeyMapping {
    public boolean isDown() {
        return false;
    }
}

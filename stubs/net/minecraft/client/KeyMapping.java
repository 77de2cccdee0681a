// Stand-in for Minecraft's KeyMapping: a named key whose held state the host or a test sets.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private boolean isDown;

    public KeyMapping(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        this.isDown = down;
    }
}

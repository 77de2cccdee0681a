// Stand-in for Minecraft's Component: chat text, here a translation key with arguments.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(key, args);
    }
}

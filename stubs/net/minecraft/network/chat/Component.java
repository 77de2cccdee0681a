// Stand-in for Minecraft's Component: chat text, literal or a translation key with arguments.
package net.minecraft.network.chat;

public interface Component {
    /** The text: a literal's text, or a translatable's key (no language is loaded here), then the siblings. */
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    static MutableComponent empty() {
        return literal("");
    }
}

// Stand-in for Minecraft's MutableComponent: a translatable component (no language is loaded here).
package net.minecraft.network.chat;

import java.util.Arrays;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;

    MutableComponent(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String toString() {
        return "translation{key='" + key + "', args=" + Arrays.toString(args) + "}";
    }
}

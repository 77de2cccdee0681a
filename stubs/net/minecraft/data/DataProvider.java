// Stand-in for Minecraft's DataProvider: one data-generation step writing files.
package net.minecraft.data;

import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    /** Writes this provider's files; the future completes (or fails) when done. */
    CompletableFuture<?> run();

    String getName();
}

// Stand-in for Minecraft's HolderLookup: Provider is the registry lookup data generation hands its providers (none reads it).
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}

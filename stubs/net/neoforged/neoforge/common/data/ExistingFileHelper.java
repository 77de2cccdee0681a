// Stand-in for NeoForge's ExistingFileHelper: handed out by GatherDataEvent; the mod's providers do not use it.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}

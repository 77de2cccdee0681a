// Stand-in for Minecraft's SoundType: the sound set of a block (no sound plays here).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType METAL = new SoundType();
    public static final SoundType COBWEB = new SoundType();
    public static final SoundType SWEET_BERRY_BUSH = new SoundType();
}

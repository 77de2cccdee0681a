// Stand-in for Minecraft's SoundType: the sound set of a block (named only; no sound plays here).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType GRAVEL = new SoundType("gravel");
    public static final SoundType COBWEB = new SoundType("cobweb");
    public static final SoundType SWEET_BERRY_BUSH = new SoundType("sweet_berry_bush");

    private final String name;

    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

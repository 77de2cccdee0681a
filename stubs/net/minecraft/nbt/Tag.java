// Stand-in for Minecraft's NBT Tag: a value in a CompoundTag; the type ids are vanilla's.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_BYTE = 1;
    byte TAG_INT = 3;
    byte TAG_LONG = 4;
    byte TAG_FLOAT = 5;
    byte TAG_DOUBLE = 6;
    byte TAG_STRING = 8;
    byte TAG_COMPOUND = 10;
    byte TAG_ANY_NUMERIC = 99;

    Tag copy();
}

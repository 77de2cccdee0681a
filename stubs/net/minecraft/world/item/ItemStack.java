// Stand-in for Minecraft's ItemStack: only the empty stack (entities here hold no items), which has no glint.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack();

    private ItemStack() {
    }

    public boolean hasFoil() {
        return false;
    }
}

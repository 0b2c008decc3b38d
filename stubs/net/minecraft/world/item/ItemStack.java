// Plain stand-in for Minecraft: a stack of one item.
package net.minecraft.world.item;

public final class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    /** True when the stack holds that item. */
    public boolean m_150930_(Item item) {
        return this.item == item;
    }
}

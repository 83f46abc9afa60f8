// Stand-in for Minecraft's ItemStack (the host).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.capabilities.ItemCapability;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null);

    private final Item item;

    public ItemStack(ItemLike item) {
        this.item = item == null ? null : item.asItem();
    }

    /**
     * Empty stacks give null here; Minecraft gives the air item.
     */
    public Item getItem() {
        return this.item;
    }

    public boolean isEmpty() {
        return this.item == null;
    }

    public <T> T getCapability(ItemCapability<T, Void> capability) {
        return capability.getCapability(this, null);
    }
}

// Stand-in for Minecraft's player Inventory (the host).
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Main slots only; Minecraft adds armor and offhand.
     */
    private final ItemStack[] items = new ItemStack[36];

    public Inventory() {
        Arrays.fill(this.items, ItemStack.EMPTY);
    }

    public ItemStack getItem(int slot) {
        return this.items[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        this.items[slot] = stack;
    }
}

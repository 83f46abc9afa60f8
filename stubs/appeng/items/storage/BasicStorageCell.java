// Stand-in for AE2's BasicStorageCell (the host).
package appeng.items.storage;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class BasicStorageCell extends Item {
    private final int kilobytes;
    private final int bytesPerType;
    private final int totalTypes;
    private final AEKeyType keyType;

    public BasicStorageCell(Item.Properties properties, double idleDrain, int kilobytes, int bytesPerType,
            int totalTypes, AEKeyType keyType) {
        super(properties);
        this.kilobytes = kilobytes;
        this.bytesPerType = bytesPerType;
        this.totalTypes = totalTypes;
        this.keyType = keyType;
    }

    // Layer 1 is the cell's status light, green for a cell that has room; the rest is untinted.
    public static int getColor(ItemStack stack, int tintIndex) {
        // Layer 1 is always green here, whatever the cell holds, while AE2 colours it by the
        // cell's current fill state.
        return tintIndex == 1 ? 0x00FF00 : 0xFFFFFF;
    }

    public AEKeyType getKeyType() {
        return this.keyType;
    }

    public int getBytes(ItemStack cell) {
        return this.kilobytes * 1024;
    }

    public int getBytesPerType(ItemStack cell) {
        return this.bytesPerType;
    }

    public int getTotalTypes(ItemStack cell) {
        return this.totalTypes;
    }

    public boolean isBlackListed(ItemStack cell, AEKey requestedAddition) {
        return false;
    }
}

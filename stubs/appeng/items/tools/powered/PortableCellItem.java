// Stand-in for AE2's PortableCellItem (the host).
package appeng.items.tools.powered;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;
import appeng.items.storage.StorageTier;
import appeng.menu.me.common.MEStorageMenu;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public abstract class PortableCellItem extends Item {
    private final AEKeyType keyType;
    private final int totalTypes;
    private final MenuType<MEStorageMenu> menuType;
    private final int defaultColor;

    /**
     * tier is not kept here, while AE2 keeps it and derives the cell's storage size from it.
     */
    public PortableCellItem(AEKeyType keyType, int totalTypes, MenuType<MEStorageMenu> menuType, StorageTier tier,
            Item.Properties properties, int defaultColor) {
        super(properties);
        this.keyType = keyType;
        this.totalTypes = totalTypes;
        this.menuType = menuType;
        this.defaultColor = defaultColor;
    }

    // Layer 1 takes the cell's own colour; the rest is untinted.
    public static int getColor(ItemStack stack, int tintIndex) {
        return tintIndex == 1 && stack.getItem() instanceof PortableCellItem cell ? cell.defaultColor : 0xFFFFFF;
    }

    public AEKeyType getKeyType() {
        return this.keyType;
    }

    public int getTotalTypes(ItemStack cell) {
        return this.totalTypes;
    }

    public MenuType<MEStorageMenu> getMenuType() {
        return this.menuType;
    }

    public boolean isBlackListed(ItemStack cell, AEKey requestedAddition) {
        return false;
    }

    public abstract ResourceLocation getRecipeId();
}

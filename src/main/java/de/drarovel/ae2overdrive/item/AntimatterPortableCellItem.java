/*
 * Portable AE2 storage cell that accepts only antimatter keys: the constructor binds the cell to
 * the antimatter key type, and the blacklist check rejects every other key. Its recipe id is the
 * item's own registry name.
 */
package de.drarovel.ae2overdrive.item;

import appeng.api.stacks.AEKey;
import appeng.items.storage.StorageTier;
import appeng.items.tools.powered.PortableCellItem;

import de.drarovel.ae2overdrive.ae2.AntimatterKey;
import de.drarovel.ae2overdrive.ae2.AntimatterKeyType;

import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class AntimatterPortableCellItem extends PortableCellItem {
    public AntimatterPortableCellItem(int totalTypes, MenuType<?> menuType, StorageTier tier, Item.Properties props,
            int defaultColor) {
        super(AntimatterKeyType.TYPE, totalTypes, (MenuType) menuType, tier, props, defaultColor);
    }

    /**
     * Returns true for any key that is not an AntimatterKey, including null, since instanceof is
     * false for null.
     */
    @Override
    public boolean isBlackListed(ItemStack cellItem, AEKey requestedAddition) {
        return !(requestedAddition instanceof AntimatterKey);
    }

    /**
     * Throws NullPointerException if the registry lookup returns null.
     */
    @Override
    public ResourceLocation getRecipeId() {
        return Objects.requireNonNull(BuiltInRegistries.ITEM.getKey(this));
    }
}

/*
 * Storage cell item sized from a StorageTier that refuses every key other than an AntimatterKey.
 */
package de.drarovel.ae2overdrive.item;

import appeng.api.stacks.AEKey;
import appeng.items.storage.BasicStorageCell;
import appeng.items.storage.StorageTier;

import de.drarovel.ae2overdrive.ae2.AntimatterKey;
import de.drarovel.ae2overdrive.ae2.AntimatterKeyType;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class AntimatterStorageCell extends BasicStorageCell {
    /**
     * With a 1024-byte tier, bytes / 1024 gives 1 and bytes / 128 gives 8; integer division drops
     * any remainder.
     */
    public AntimatterStorageCell(Item.Properties props, StorageTier tier) {
        // Sized like AE2's fluid cells of the same tier, with 18 types like the portable cells.
        super(props, tier.idleDrain(), tier.bytes() / 1024, tier.bytes() / 128, 18, AntimatterKeyType.TYPE);
    }

    @Override
    public boolean isBlackListed(ItemStack cellItem, AEKey requestedAddition) {
        // A null addition also fails instanceof, so it counts as blacklisted.
        return !(requestedAddition instanceof AntimatterKey);
    }
}

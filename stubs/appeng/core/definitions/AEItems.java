// Stand-in for AE2's AEItems (the host).
package appeng.core.definitions;

import appeng.items.materials.MaterialItem;

import net.minecraft.world.item.Item;

public final class AEItems {
    /**
     * These are plain items here, while in AE2 these fields are ItemDefinition wrappers.
     */
    public static final Item INVERTER_CARD = new MaterialItem(new Item.Properties());
    public static final Item EQUAL_DISTRIBUTION_CARD = new MaterialItem(new Item.Properties());
    public static final Item VOID_CARD = new MaterialItem(new Item.Properties());
    public static final Item ENERGY_CARD = new MaterialItem(new Item.Properties());
}

/*
 * Declares every item of the mod: a cell housing material, five antimatter storage cell tiers,
 * five portable antimatter cell tiers and the antimatter P2P tunnel part. Each entry is a
 * supplier, and the item object is built only when the registry fires after register has attached
 * ITEMS to the mod bus. Every cell is limited to a stack size of one. The tunnel entry also
 * registers its part models while the class is being initialised.
 */
package de.drarovel.ae2overdrive.index;

import appeng.api.parts.PartModels;
import appeng.items.materials.MaterialItem;
import appeng.items.parts.PartItem;
import appeng.items.parts.PartModelsHelper;
import appeng.items.storage.StorageTier;

import de.drarovel.ae2overdrive.Ae2overdrive;
import de.drarovel.ae2overdrive.ae2.AntimatterP2PTunnelPart;
import de.drarovel.ae2overdrive.item.AntimatterPortableCellItem;
import de.drarovel.ae2overdrive.item.AntimatterStorageCell;

import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AOItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(Ae2overdrive.MODID);

    public static final Supplier<Item> ANTIMATTER_CELL_HOUSING = ITEMS.register("antimatter_cell_housing",
            () -> new MaterialItem(new Item.Properties()));

    /**
     * The five storage cell entries differ only in registry name and StorageTier; the tier passed
     * here sets the cell's size.
     */
    public static final Supplier<Item> ANTIMATTER_CELL_1K = ITEMS.register("antimatter_storage_cell_1k",
            () -> new AntimatterStorageCell(new Item.Properties().stacksTo(1), StorageTier.SIZE_1K));
    public static final Supplier<Item> ANTIMATTER_CELL_4K = ITEMS.register("antimatter_storage_cell_4k",
            () -> new AntimatterStorageCell(new Item.Properties().stacksTo(1), StorageTier.SIZE_4K));
    public static final Supplier<Item> ANTIMATTER_CELL_16K = ITEMS.register("antimatter_storage_cell_16k",
            () -> new AntimatterStorageCell(new Item.Properties().stacksTo(1), StorageTier.SIZE_16K));
    public static final Supplier<Item> ANTIMATTER_CELL_64K = ITEMS.register("antimatter_storage_cell_64k",
            () -> new AntimatterStorageCell(new Item.Properties().stacksTo(1), StorageTier.SIZE_64K));
    public static final Supplier<Item> ANTIMATTER_CELL_256K = ITEMS.register("antimatter_storage_cell_256k",
            () -> new AntimatterStorageCell(new Item.Properties().stacksTo(1), StorageTier.SIZE_256K));

    /**
     * Across the five portable cell entries, only the registry name and StorageTier change. The
     * other arguments are identical, including the shared menu type from AOMenus and the colour
     * 0x80CAFF.
     */
    public static final Supplier<Item> PORTABLE_ANTIMATTER_CELL_1K = ITEMS.register("portable_antimatter_cell_1k",
            () -> new AntimatterPortableCellItem(18, AOMenus.PORTABLE_ANTIMATTER_CELL_TYPE, StorageTier.SIZE_1K,
                    new Item.Properties().stacksTo(1), 0x80CAFF));
    public static final Supplier<Item> PORTABLE_ANTIMATTER_CELL_4K = ITEMS.register("portable_antimatter_cell_4k",
            () -> new AntimatterPortableCellItem(18, AOMenus.PORTABLE_ANTIMATTER_CELL_TYPE, StorageTier.SIZE_4K,
                    new Item.Properties().stacksTo(1), 0x80CAFF));
    public static final Supplier<Item> PORTABLE_ANTIMATTER_CELL_16K = ITEMS.register("portable_antimatter_cell_16k",
            () -> new AntimatterPortableCellItem(18, AOMenus.PORTABLE_ANTIMATTER_CELL_TYPE, StorageTier.SIZE_16K,
                    new Item.Properties().stacksTo(1), 0x80CAFF));
    public static final Supplier<Item> PORTABLE_ANTIMATTER_CELL_64K = ITEMS.register("portable_antimatter_cell_64k",
            () -> new AntimatterPortableCellItem(18, AOMenus.PORTABLE_ANTIMATTER_CELL_TYPE, StorageTier.SIZE_64K,
                    new Item.Properties().stacksTo(1), 0x80CAFF));
    public static final Supplier<Item> PORTABLE_ANTIMATTER_CELL_256K = ITEMS.register("portable_antimatter_cell_256k",
            () -> new AntimatterPortableCellItem(18, AOMenus.PORTABLE_ANTIMATTER_CELL_TYPE, StorageTier.SIZE_256K,
                    new Item.Properties().stacksTo(1), 0x80CAFF));

    /**
     * Util.make runs this block exactly once while AOItems is initialised, so the part models get
     * registered as a side effect of loading the class, before the registry event builds any item.
     */
    public static final Supplier<Item> ANTIMATTER_P2P_TUNNEL = Util.make(() -> {
        // Have to register the models for p2p tunnel parts. This is boilerplate defined in the PartModels class
        PartModels.registerModels(PartModelsHelper.createModels(AntimatterP2PTunnelPart.class));
        // The PartItem is given the part class and its constructor reference, which it uses to
        // create an AntimatterP2PTunnelPart when the item is placed.
        return ITEMS.register("antimatter_p2p_tunnel",
                () -> new PartItem<>(new Item.Properties(), AntimatterP2PTunnelPart.class,
                        AntimatterP2PTunnelPart::new));
    });

    /**
     * Must be called with the mod event bus during mod construction, or none of the suppliers
     * above are ever invoked.
     */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}

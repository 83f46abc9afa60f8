/*
 * Wires the client side of the antimatter storage into AE2: it registers a renderer for the
 * antimatter key type, binds the portable antimatter cell menu to AE2's storage screen, and tints
 * the cell item textures. Each handler is a static subscriber that the annotation attaches only on
 * the client distribution. The key renderer is registered inside queued setup work, while the
 * screen and colour registrations run directly inside their own registration events.
 */
package de.drarovel.ae2overdrive.client;

import appeng.api.client.AEKeyRendering;
import appeng.client.gui.me.common.MEStorageScreen;
import appeng.init.client.InitScreens;
import appeng.items.storage.BasicStorageCell;
import appeng.items.tools.powered.PortableCellItem;

import com.mojang.logging.LogUtils;

import de.drarovel.ae2overdrive.Ae2overdrive;
import de.drarovel.ae2overdrive.ae2.AntimatterKey;
import de.drarovel.ae2overdrive.ae2.AntimatterKeyType;
import de.drarovel.ae2overdrive.index.AOItems;
import de.drarovel.ae2overdrive.index.AOMenus;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.util.FastColor;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import org.slf4j.Logger;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@EventBusSubscriber(modid = Ae2overdrive.MODID, value = Dist.CLIENT)
public class Ae2overdriveClient {
    private static final Logger LOGGER = LogUtils.getLogger();

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Client setup runs off the main thread, so the renderer registration is deferred with
        // enqueueWork to run on the main thread instead.
        event.enqueueWork(() -> {
            AEKeyRendering.register(AntimatterKeyType.TYPE, AntimatterKey.class, new AntimatterKeyRenderer());
            LOGGER.info("The render handler for the antimatter is registered.");
        });
    }

    @SubscribeEvent
    public static void onRegisterMenuScreens(RegisterMenuScreensEvent event) {
        // Reuses AE2's portable fluid cell screen style file, so the portable antimatter cell
        // terminal gets the same layout as the fluid one.
        InitScreens.register(event, AOMenus.PORTABLE_ANTIMATTER_CELL_TYPE, MEStorageScreen::new,
                "/screens/terminals/portable_fluid_cell.json");
    }

    @SubscribeEvent
    public static void onRegisterItemColors(RegisterColorHandlersEvent.Item event) {
        // opaque forces the alpha byte to full, so whatever colour BasicStorageCell.getColor
        // returns for a tint layer is drawn without transparency.
        ItemColor cells = (stack, tintIndex) -> FastColor.ARGB32.opaque(BasicStorageCell.getColor(stack, tintIndex));
        ItemColor portableCells = (stack, tintIndex) -> FastColor.ARGB32.opaque(PortableCellItem.getColor(stack,
                tintIndex));
        // The same colour handler is registered once for each of the five storage cell tiers; a
        // tier left out of this array would render untinted.
        for (Item cell : new Item[] { AOItems.ANTIMATTER_CELL_1K.get(), AOItems.ANTIMATTER_CELL_4K.get(),
                AOItems.ANTIMATTER_CELL_16K.get(), AOItems.ANTIMATTER_CELL_64K.get(),
                AOItems.ANTIMATTER_CELL_256K.get() }) {
            event.register(cells, cell);
        }
        // Portable cells use PortableCellItem's colour lookup rather than the storage cell one,
        // again made opaque.
        for (Item cell : new Item[] { AOItems.PORTABLE_ANTIMATTER_CELL_1K.get(),
                AOItems.PORTABLE_ANTIMATTER_CELL_4K.get(), AOItems.PORTABLE_ANTIMATTER_CELL_16K.get(),
                AOItems.PORTABLE_ANTIMATTER_CELL_64K.get(), AOItems.PORTABLE_ANTIMATTER_CELL_256K.get() }) {
            event.register(portableCells, cell);
        }
    }
}

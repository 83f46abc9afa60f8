/*
 * Registers one creative tab that lists the mod's items and uses the 1k antimatter cell as its
 * icon. The deferred register only takes effect once register is called with the mod event bus.
 * Items appear in the order of the accept calls: the housing, the five storage cells, the five
 * portable cells, then the P2P tunnel.
 */
package de.drarovel.ae2overdrive.index;

import de.drarovel.ae2overdrive.AOText;
import de.drarovel.ae2overdrive.Ae2overdrive;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AOCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister
            .create(Registries.CREATIVE_MODE_TAB, Ae2overdrive.MODID);

    /**
     * The item get() calls sit inside the icon and displayItems lambdas, so they run only when the
     * tab builds its icon or contents, after the items have been registered. Calling them while
     * the tab itself is created could come before item registration.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> AE2_OVERDRIVE_TAB = CREATIVE_TABS.register(
            "ae2_overdrive", () -> CreativeModeTab.builder().title(AOText.CREATIVE_TAB.formatted())
                    .icon(() -> new ItemStack(AOItems.ANTIMATTER_CELL_1K.get()))
                    .displayItems((parameters, output) -> {
                        output.accept(AOItems.ANTIMATTER_CELL_HOUSING.get());
                        output.accept(AOItems.ANTIMATTER_CELL_1K.get());
                        output.accept(AOItems.ANTIMATTER_CELL_4K.get());
                        output.accept(AOItems.ANTIMATTER_CELL_16K.get());
                        output.accept(AOItems.ANTIMATTER_CELL_64K.get());
                        output.accept(AOItems.ANTIMATTER_CELL_256K.get());
                        output.accept(AOItems.PORTABLE_ANTIMATTER_CELL_1K.get());
                        output.accept(AOItems.PORTABLE_ANTIMATTER_CELL_4K.get());
                        output.accept(AOItems.PORTABLE_ANTIMATTER_CELL_16K.get());
                        output.accept(AOItems.PORTABLE_ANTIMATTER_CELL_64K.get());
                        output.accept(AOItems.PORTABLE_ANTIMATTER_CELL_256K.get());
                        output.accept(AOItems.ANTIMATTER_P2P_TUNNEL.get());
                    }).build());

    /**
     * Must be called with the mod event bus during mod construction; without it the tab is never
     * added to the registry.
     */
    public static void register(IEventBus modEventBus) {
        CREATIVE_TABS.register(modEventBus);
    }
}

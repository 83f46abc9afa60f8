// Stand-in for AE2's InitScreens (the host).
package appeng.init.client;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public final class InitScreens {

    public static <M extends AbstractContainerMenu, U> void register(RegisterMenuScreensEvent event, MenuType<M> type,
            StyledScreenFactory<M, U> factory, String stylePath) {
        // The raw path is passed on here, while AE2 first loads it into a screen style.
        event.register(type, menu -> factory.create(menu, stylePath));
    }

    public interface StyledScreenFactory<M, U> {
        U create(M menu, String style);
    }
}

// Stand-in for NeoForge's RegisterMenuScreensEvent (the host).
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.Event;

public class RegisterMenuScreensEvent extends Event {
    private static final Map<MenuType<?>, Function<?, ?>> SCREENS = new HashMap<>();

    public <M extends AbstractContainerMenu> void register(MenuType<M> type, Function<M, ?> screen) {
        SCREENS.put(type, screen);
    }

    // Opens the screen registered for the menu's type, or null when there is none.
    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> Object createScreen(MenuType<M> type, M menu) {
        var screen = (Function<M, ?>) SCREENS.get(type);
        return screen == null ? null : screen.apply(menu);
    }
}

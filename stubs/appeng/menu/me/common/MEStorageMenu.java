// Stand-in for AE2's MEStorageMenu (the host): a terminal menu on its host.
package appeng.menu.me.common;

import appeng.api.implementations.menuobjects.IPortableTerminal;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MEStorageMenu extends AbstractContainerMenu {
    private final MenuType<?> type;
    private final IPortableTerminal host;

    public MEStorageMenu(MenuType<?> type, int containerId, IPortableTerminal host) {
        this.type = type;
        this.host = host;
    }

    public MenuType<?> getType() {
        return this.type;
    }

    public IPortableTerminal getHost() {
        return this.host;
    }
}

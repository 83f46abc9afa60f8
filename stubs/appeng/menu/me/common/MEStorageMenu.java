// Stand-in for AE2's MEStorageMenu (the host).
package appeng.menu.me.common;

import appeng.api.implementations.menuobjects.IPortableTerminal;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MEStorageMenu extends AbstractContainerMenu {
    /**
     * All arguments are ignored here, while AE2's menu keeps its type, id and host.
     */
    public MEStorageMenu(MenuType<?> type, int containerId, IPortableTerminal host) {
    }
}

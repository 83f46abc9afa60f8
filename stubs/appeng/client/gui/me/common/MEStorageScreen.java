// Stand-in for AE2's MEStorageScreen (the renderer): draws nothing, keeps its menu and style.
package appeng.client.gui.me.common;

import appeng.menu.me.common.MEStorageMenu;

public record MEStorageScreen(MEStorageMenu menu, String style) {
}

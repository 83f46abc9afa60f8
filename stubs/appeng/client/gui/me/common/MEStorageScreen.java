// Stand-in for AE2's MEStorageScreen (the renderer): draws nothing, keeps what is drawn.
package appeng.client.gui.me.common;

import appeng.menu.me.common.MEStorageMenu;

public record MEStorageScreen(MEStorageMenu menu, String style) {
}

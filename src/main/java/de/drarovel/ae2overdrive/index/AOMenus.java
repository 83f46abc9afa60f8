/*
 * Builds the menu type for the portable antimatter cell: AE2's MEStorageMenu, opened for hosts
 * implementing IPortableTerminal, under the id portable_antimatter_cell. The type is created when
 * the class is first accessed, and the private constructor keeps the class from being
 * instantiated.
 */
package de.drarovel.ae2overdrive.index;

import appeng.api.implementations.menuobjects.IPortableTerminal;
import appeng.menu.implementations.MenuTypeBuilder;
import appeng.menu.me.common.MEStorageMenu;

import de.drarovel.ae2overdrive.Ae2overdrive;

import net.minecraft.world.inventory.MenuType;

public class AOMenus {
    public static final MenuType<MEStorageMenu> PORTABLE_ANTIMATTER_CELL_TYPE = MenuTypeBuilder
            .create(MEStorageMenu::new, IPortableTerminal.class)
            .build(Ae2overdrive.id("portable_antimatter_cell"));

    private AOMenus() {
    }
}

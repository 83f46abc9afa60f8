// Stand-in for AE2's GuiText (the host).
package appeng.core.localization;

import net.minecraft.network.chat.Component;

public enum GuiText {
    ExternalStorage, PortableCells, StorageCells;

    public String getTranslationKey() {
        return "gui.ae2." + name();
    }

    public Component text(Object... args) {
        return Component.translatable(getTranslationKey(), args);
    }
}

/*
 * Enum of translation keys: each constant's key becomes "text.ae2overdrive.<name>", and
 * formatted() wraps it as a translatable component.
 */
package de.drarovel.ae2overdrive;

import net.minecraft.network.chat.Component;

public enum AOText {
    ANTIMATTER("antimatter"),

    CREATIVE_TAB("creative_tab"),

    ;

    public final String key;

    AOText(String key) {
        this.key = "text.%s.%s".formatted(Ae2overdrive.MODID, key);
    }

    public Component formatted(Object... params) {
        return Component.translatable(this.key, params);
    }
}

// Stand-in for NeoForge's RegisterColorHandlersEvent (the host).
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {
    public static class Item extends RegisterColorHandlersEvent {
        /**
         * Shared static map; NeoForge registers into the event's ItemColors instead.
         */
        public static final Map<net.minecraft.world.item.Item, ItemColor> COLORS = new HashMap<>();

        public void register(ItemColor color, ItemLike... items) {
            for (var item : items) {
                COLORS.put(item.asItem(), color);
            }
        }
    }
}

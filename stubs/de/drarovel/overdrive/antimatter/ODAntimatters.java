// Stand-in for Overdrive's ODAntimatters (the host mod).
package de.drarovel.overdrive.antimatter;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public final class ODAntimatters {
    private static final Map<ResourceLocation, Antimatter> BY_ID = new HashMap<>();

    public static final Antimatter ANTIPROTONS = register("antiprotons", 0xC03060);
    public static final Antimatter POSITRONS = register("positrons", 0x30A0E0);

    private static Antimatter register(String name, int color) {
        var antimatter = new Antimatter(ResourceLocation.fromNamespaceAndPath("overdrive", name), color,
                Component.translatable("antimatter.overdrive." + name));
        BY_ID.put(antimatter.id(), antimatter);
        return antimatter;
    }

    @Nullable
    public static Antimatter get(ResourceLocation id) {
        return BY_ID.get(id);
    }
}

// Stand-in for Overdrive's ODAntimatterCapability (the host mod).
package de.drarovel.overdrive.antimatter;

import net.minecraft.core.Direction;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.capabilities.ItemCapability;

public final class ODAntimatterCapability {
    public static final BlockCapability<IAntimatterHandler, Direction> ANTIMATTER_HANDLER = new BlockCapability<>();
    public static final ItemCapability<IAntimatterHandler, Void> ANTIMATTER_ITEM_HANDLER = new ItemCapability<>();
}

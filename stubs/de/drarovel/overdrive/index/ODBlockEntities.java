// Stand-in for Overdrive's ODBlockEntities (the host mod).
package de.drarovel.overdrive.index;

import de.drarovel.overdrive.block.antimatter.AntimatterPipeBlockEntity;

import java.util.function.Supplier;

import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ODBlockEntities {
    private static final BlockEntityType<AntimatterPipeBlockEntity> PIPE = new BlockEntityType<>();
    public static final Supplier<BlockEntityType<AntimatterPipeBlockEntity>> ANTIMATTER_PIPE = () -> PIPE;
}

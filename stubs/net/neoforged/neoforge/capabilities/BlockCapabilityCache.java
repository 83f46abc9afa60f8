// Stand-in for NeoForge's BlockCapabilityCache (the host): looks the capability up on each call.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public record BlockCapabilityCache<T, C>(BlockCapability<T, C> capability, ServerLevel level, BlockPos pos,
        C context) {
    public static <T, C> BlockCapabilityCache<T, C> create(BlockCapability<T, C> capability, ServerLevel level,
            BlockPos pos, C context) {
        return new BlockCapabilityCache<>(capability, level, pos, context);
    }

    public T getCapability() {
        return this.capability.getCapability(this.level, this.pos, this.context);
    }
}

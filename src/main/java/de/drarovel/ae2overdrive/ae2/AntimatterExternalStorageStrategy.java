/*
 * Gives AE2 storage views onto an antimatter handler exposed by the block at a position and side.
 * The capability cache is built once per strategy and queried again on every createWrapper call,
 * so a handler that appears or disappears later is picked up. No handler means null; otherwise a
 * facade receives the extractable-only flag and the change callback.
 */
package de.drarovel.ae2overdrive.ae2;

import appeng.api.behaviors.ExternalStorageStrategy;
import appeng.api.storage.MEStorage;

import de.drarovel.overdrive.antimatter.IAntimatterHandler;
import de.drarovel.overdrive.antimatter.ODAntimatterCapability;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.capabilities.BlockCapabilityCache;

import org.jetbrains.annotations.Nullable;

public class AntimatterExternalStorageStrategy implements ExternalStorageStrategy {
    private final BlockCapabilityCache<IAntimatterHandler, Direction> cache;

    public AntimatterExternalStorageStrategy(ServerLevel level, BlockPos fromPos, Direction fromSide) {
        this.cache = BlockCapabilityCache.create(ODAntimatterCapability.ANTIMATTER_HANDLER, level, fromPos, fromSide);
    }

    @Override
    @Nullable
    public MEStorage createWrapper(boolean extractableOnly, Runnable injectOrExtractCallback) {
        var storage = this.cache.getCapability();
        if (storage == null) return null;

        return new AntimatterHandlerFacade(storage, extractableOnly, injectOrExtractCallback);
    }
}

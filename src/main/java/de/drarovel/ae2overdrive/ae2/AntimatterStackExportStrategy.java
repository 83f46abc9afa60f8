/*
 * Exports antimatter keys from an AE2 internal storage into the IAntimatterHandler on a given side
 * of a block, found through a NeoForge capability cache. transfer first simulates both the powered
 * extraction and the insertion, then performs them for only the amount the target accepted. push
 * inserts a given amount directly. Both go through insert, which spreads an amount across the
 * handler's tanks, and keys of any other type report 0.
 */
package de.drarovel.ae2overdrive.ae2;

import appeng.api.behaviors.StackExportStrategy;
import appeng.api.behaviors.StackTransferContext;
import appeng.api.config.Actionable;
import appeng.api.stacks.AEKey;
import appeng.api.storage.StorageHelper;

import de.drarovel.overdrive.antimatter.Antimatter;
import de.drarovel.overdrive.antimatter.IAntimatterHandler;
import de.drarovel.overdrive.antimatter.ODAntimatterCapability;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.capabilities.BlockCapabilityCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AntimatterStackExportStrategy implements StackExportStrategy {

    private static final Logger LOGGER = LoggerFactory.getLogger(AntimatterStackExportStrategy.class);

    /**
     * Cached lookup of the handler at fromPos facing fromSide; getCapability can yield null when
     * no handler is present.
     */
    private final BlockCapabilityCache<IAntimatterHandler, Direction> cache;

    public AntimatterStackExportStrategy(ServerLevel level, BlockPos fromPos, Direction fromSide) {
        this.cache = BlockCapabilityCache.create(ODAntimatterCapability.ANTIMATTER_HANDLER, level, fromPos, fromSide);
    }

    @Override
    public long transfer(StackTransferContext context, AEKey what, long amount) {
        if (what instanceof AntimatterKey antimatterKey) {
            var handler = cache.getCapability();
            if (handler == null)
                return 0;

            var inv = context.getInternalStorage().getInventory();

            long extracted = StorageHelper.poweredExtraction(context.getEnergySource(), inv, what, amount,
                    context.getActionSource(), Actionable.SIMULATE);

            if (extracted <= 0) {
                return 0;
            }

            // insert returns what was refused, so subtracting gives what the target would take: 80
            // extractable with 30 refused means 50.
            long wasInserted = extracted - insert(handler, antimatterKey.getAntimatter(), extracted, true);

            if (wasInserted > 0) {
                // Only the amount the target accepted in simulation is extracted for real, so
                // storage keeps the rest.
                extracted = StorageHelper.poweredExtraction(context.getEnergySource(), inv, what, wasInserted,
                        context.getActionSource(), Actionable.MODULATE);

                wasInserted = extracted - insert(handler, antimatterKey.getAntimatter(), extracted, false);

                // If the real insert takes less than the simulation promised, the shortfall is put
                // back into storage, and only what still does not fit is logged as lost.
                if (wasInserted < extracted) {
                    long leftover = extracted - wasInserted;
                    leftover -= inv.insert(what, leftover, Actionable.MODULATE, context.getActionSource());

                    if (leftover > 0) {
                        LOGGER.error("Storage export: adjacent block unexpectedly refused insert, voided {}x{}", leftover,
                                what);
                    }
                }
            }

            return wasInserted;
        }

        return 0;
    }

    @Override
    public long push(AEKey what, long amount, Actionable mode) {
        if (what instanceof AntimatterKey antimatterKey) {
            var handler = cache.getCapability();
            if (handler == null) {
                return 0;
            }
            // Turns the refused remainder into the accepted amount, which is the value push
            // reports.
            return amount - insert(
                    handler,
                    antimatterKey.getAntimatter(),
                    amount,
                    mode == Actionable.SIMULATE);
        }

        return 0;
    }

    // Returns the amount that could not be inserted
    private long insert(IAntimatterHandler handler, Antimatter type, long amount, boolean simulate) {
        long remaining = amount;
        // Stops after the last tank or once nothing remains.
        for (int tank = 0; tank < handler.getTanks() && remaining > 0; tank++) {
            if (!handler.canInsert() || !handler.isCompatible(tank, type)) {
                continue;
            }
            // Each request is clamped to Integer.MAX_VALUE because the handler works in int
            // amounts; any excess stays in remaining for later tanks.
            int accepted = handler.insertAntimatter(tank, type, (int) Math.min(remaining, Integer.MAX_VALUE), simulate);
            remaining -= accepted;
        }

        return remaining;
    }
}

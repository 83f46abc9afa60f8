/*
 * Imports antimatter from the IAntimatterHandler on a given side of a block into an AE2 internal
 * storage, within the operation budget of the transfer context. Each tank is checked against the
 * filter. The amount is then capped by what storage would accept and by what the handler would
 * give up, and only after that is it extracted and inserted for real. Refused units are returned
 * to the tank, and both the operations and the remaining budget shrink by what was stored.
 */
package de.drarovel.ae2overdrive.ae2;

import appeng.api.behaviors.StackImportStrategy;
import appeng.api.behaviors.StackTransferContext;
import appeng.api.config.Actionable;
import appeng.core.AELog;

import de.drarovel.overdrive.antimatter.IAntimatterHandler;
import de.drarovel.overdrive.antimatter.ODAntimatterCapability;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.capabilities.BlockCapabilityCache;

public class AntimatterStackImportStrategy implements StackImportStrategy {
    private final BlockCapabilityCache<IAntimatterHandler, Direction> cache;

    public AntimatterStackImportStrategy(ServerLevel level, BlockPos fromPos, Direction fromSide) {
        this.cache = BlockCapabilityCache.create(ODAntimatterCapability.ANTIMATTER_HANDLER, level, fromPos, fromSide);
    }

    @Override
    public boolean transfer(StackTransferContext context) {
        // Skips the whole step when the context has antimatter disabled.
        if (!context.isKeyTypeEnabled(AntimatterKeyType.TYPE)) {
            return false;
        }
        var handler = cache.getCapability();
        if (handler == null) {
            return false;
        }

        // Total budget across all tanks for this operation
        long remainingTransferAmount = (long) context.getOperationsRemaining()
                * AntimatterKeyType.TYPE.getAmountPerOperation();

        var inv = context.getInternalStorage().getInventory();

        for (int tank = 0; tank < handler.getTanks() && remainingTransferAmount > 0; tank++) {
            var type = handler.getAntimatterInTank(tank);
            var resource = AntimatterKey.of(type);
            // A tank qualifies when its key is in the filter on a normal filter, or absent from it
            // on an inverted one; tanks yielding a null key are skipped.
            if (resource != null && context.isInFilter(resource) != context.isInverted()) {
                // Limit by what the network can accept
                long amountForThisResource = inv.insert(resource, remainingTransferAmount, Actionable.SIMULATE,
                        context.getActionSource());
                if (amountForThisResource > 0) {
                    // Simulate the extraction first, then extract for real
                    int amount = handler.extractAntimatter(tank, (int) Math.min(amountForThisResource, Integer.MAX_VALUE),
                            true);
                    // amount is the simulated extraction, with the request clamped to int because
                    // the handler takes int amounts; zero skips the tank.
                    if (amount > 0) {
                        // Extracts only what the simulation reported, so the tank is never asked
                        // for more than it offered.
                        int actuallyExtracted = handler.extractAntimatter(tank, amount, false);
                        if (actuallyExtracted > 0) {
                            long inserted = inv.insert(resource, actuallyExtracted, Actionable.MODULATE,
                                    context.getActionSource());
                            if (inserted < actuallyExtracted) {
                                // Return what the network refused to the source
                                int leftover = (int) (actuallyExtracted - inserted);
                                // Refused units go back into the same tank as the same type, and
                                // whatever the tank also rejects is lost and logged.
                                leftover -= handler.insertAntimatter(tank, type, leftover, false);
                                if (leftover > 0) {
                                    AELog.warn(
                                            "Extracted %dx%s from adjacent storage and voided it because network refused insert",
                                            leftover, resource);
                                }
                            }

                            // Reduce our internal storage budget
                            long opsUsed = Math
                                    .max(1, inserted / AntimatterKeyType.TYPE.getAmountPerOperation());
                            // At least one operation is charged per successful extraction, even
                            // when fewer units than one operation's worth were stored, or none at
                            // all.
                            context.reduceOperationsRemaining(opsUsed);
                            // The budget shrinks by what was stored, which caps the next tank's
                            // request and ends the loop once it reaches zero.
                            remainingTransferAmount -= inserted;
                        }
                    }
                }
            }
        }

        return false;
    }
}

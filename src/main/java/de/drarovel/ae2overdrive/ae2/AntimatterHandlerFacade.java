/*
 * Adapts an antimatter handler to AE2's MEStorage so the network can insert, extract and list
 * antimatter across all of the handler's tanks. Insert and extract walk the tanks in order,
 * carrying the unfilled remainder to the next tank and stopping once the request is met. The
 * change listener runs only when something actually moved in modulate mode. Listing reports each
 * non-empty tank, or with extractableOnly only those that can give up at least one unit.
 */
package de.drarovel.ae2overdrive.ae2;

import appeng.api.config.Actionable;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.KeyCounter;
import appeng.api.storage.MEStorage;
import appeng.core.localization.GuiText;

import de.drarovel.ae2overdrive.AOText;
import de.drarovel.overdrive.antimatter.IAntimatterHandler;

import net.minecraft.network.chat.Component;

public record AntimatterHandlerFacade(IAntimatterHandler handler, boolean extractableOnly, Runnable changeListener)
        implements MEStorage {
    /**
     * Cap on the amount reported per tank; a tank holding more is listed at this value.
     */
    private static final long MAX_REPORTED_AMOUNT = 4398046511104L;

    @Override
    public long insert(AEKey what, long amount, Actionable mode, IActionSource source) {
        // Non-antimatter keys and non-positive amounts are rejected before any tank is touched.
        if (!(what instanceof AntimatterKey key) || amount <= 0) return 0;
        long inserted = 0;

        for (int i = 0; i < handler.getTanks() && amount > 0; ++i) {
            // Tanks that cannot take this antimatter type are skipped; if the handler refuses
            // insertion entirely, every tank is skipped and 0 is returned.
            if (!handler.canInsert() || !handler.isCompatible(i, key.getAntimatter())) {
                continue;
            }

            // Each tank gets at most an int's worth, with the remainder carried on; e.g. with 3000
            // requested and tank 0 taking 1000, tank 1 is offered 2000.
            int result = handler.insertAntimatter(i, key.getAntimatter(),
                    (int) Math.min(amount, Integer.MAX_VALUE), mode == Actionable.SIMULATE);
            inserted += result;
            amount -= result;
        }

        if (inserted > 0 && mode == Actionable.MODULATE) {
            this.changeListener.run();
        }

        return inserted;
    }

    @Override
    public long extract(AEKey what, long amount, Actionable mode, IActionSource source) {
        if (!(what instanceof AntimatterKey key) || amount <= 0) return 0;
        long extracted = 0;

        for (int i = 0; i < handler.getTanks() && amount > 0; ++i) {
            if (!handler.canExtract()) {
                continue;
            }

            var antimatter = handler.getAntimatterInTank(i);
            // Only tanks already holding the requested antimatter are drained; empty tanks give
            // null and are skipped.
            if (antimatter == null || !antimatter.equals(key.getAntimatter())) continue;

            int result = handler.extractAntimatter(i, (int) Math.min(amount, Integer.MAX_VALUE),
                    mode == Actionable.SIMULATE);
            extracted += result;
            amount -= result;
        }

        if (extracted > 0 && mode == Actionable.MODULATE) {
            this.changeListener.run();
        }

        return extracted;
    }

    @Override
    public Component getDescription() {
        return GuiText.ExternalStorage.text(AOText.ANTIMATTER.formatted());
    }

    @Override
    public void getAvailableStacks(KeyCounter out) {
        for (int i = 0; i < handler.getTanks(); ++i) {
            var antimatter = handler.getAntimatterInTank(i);
            var key = AntimatterKey.of(antimatter);
            if (key == null) {
                continue;
            }

            var stored = handler.getAmount(i);
            if (stored <= 0) {
                continue;
            }

            if (this.extractableOnly) {
                // A simulated extraction of one unit tests extractability without changing the
                // tank's contents.
                var extracted = handler.extractAntimatter(i, 1, true);
                if (extracted <= 0) {
                    continue;
                }
            }

            // The same antimatter in several tanks is added once per tank, so the counter
            // accumulates their amounts.
            out.add(key, Math.min(stored, MAX_REPORTED_AMOUNT));
        }
    }
}

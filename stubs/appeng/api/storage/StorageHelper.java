// Stand-in for AE2's StorageHelper (the host).
package appeng.api.storage;

import appeng.api.config.Actionable;
import appeng.api.networking.energy.IEnergySource;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEKey;

public final class StorageHelper {

    // Extracts what both the storage and the energy source allow.
    public static long poweredExtraction(IEnergySource energy, MEStorage inv, AEKey what, long amount,
            IActionSource source, Actionable mode) {
        double perAE = what.getType().getAmountPerOperation();
        long available = inv.extract(what, amount, Actionable.SIMULATE, source);
        long powered = Math.min(available,
                Math.round(energy.extractAEPower(available / perAE, Actionable.SIMULATE) * perAE));
        if (mode == Actionable.SIMULATE || powered <= 0) return powered;
        long extracted = inv.extract(what, powered, Actionable.MODULATE, source);
        energy.extractAEPower(extracted / perAE, Actionable.MODULATE);
        return extracted;
    }
}

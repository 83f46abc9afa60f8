// Stand-in for AE2's IEnergySource (the host): returns the power it gives.
package appeng.api.networking.energy;

import appeng.api.config.Actionable;

public interface IEnergySource {
    double extractAEPower(double amount, Actionable mode);
}

// Stand-in for AE2's StackTransferContext (the host).
package appeng.api.behaviors;

import appeng.api.networking.energy.IEnergySource;
import appeng.api.networking.security.IActionSource;
import appeng.api.networking.storage.IStorageService;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;

public interface StackTransferContext {
    IStorageService getInternalStorage();

    IEnergySource getEnergySource();

    IActionSource getActionSource();

    int getOperationsRemaining();

    void reduceOperationsRemaining(long operations);

    boolean isKeyTypeEnabled(AEKeyType type);

    boolean isInFilter(AEKey key);

    boolean isInverted();
}

// Stand-in for the transfer context AE2's buses create (the host).
package appeng.parts.automation;

import appeng.api.behaviors.StackTransferContext;
import appeng.api.networking.energy.IEnergySource;
import appeng.api.networking.security.IActionSource;
import appeng.api.networking.storage.IStorageService;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;

import java.util.Set;

import org.jetbrains.annotations.Nullable;

public class StackTransferContextImpl implements StackTransferContext {
    private final IStorageService storage;
    private final IEnergySource energy;
    private final IActionSource source;
    private final Set<AEKeyType> keyTypes;
    private final Set<AEKey> filter;
    private final boolean inverted;
    private int operationsRemaining;

    // A null filter lets every key through.
    public StackTransferContextImpl(IStorageService storage, IEnergySource energy, IActionSource source,
            int operations, Set<AEKeyType> keyTypes, @Nullable Set<AEKey> filter, boolean inverted) {
        this.storage = storage;
        this.energy = energy;
        this.source = source;
        this.operationsRemaining = operations;
        this.keyTypes = keyTypes;
        this.filter = filter;
        this.inverted = inverted;
    }

    @Override
    public IStorageService getInternalStorage() {
        return this.storage;
    }

    @Override
    public IEnergySource getEnergySource() {
        return this.energy;
    }

    @Override
    public IActionSource getActionSource() {
        return this.source;
    }

    @Override
    public int getOperationsRemaining() {
        return this.operationsRemaining;
    }

    @Override
    public void reduceOperationsRemaining(long operations) {
        this.operationsRemaining -= (int) operations;
    }

    @Override
    public boolean isKeyTypeEnabled(AEKeyType type) {
        return this.keyTypes.contains(type);
    }

    @Override
    public boolean isInFilter(AEKey key) {
        return this.filter == null || this.filter.contains(key);
    }

    @Override
    public boolean isInverted() {
        return this.inverted;
    }
}

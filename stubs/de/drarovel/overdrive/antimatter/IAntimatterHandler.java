// Stand-in for Overdrive's IAntimatterHandler (the host mod).
package de.drarovel.overdrive.antimatter;

import org.jetbrains.annotations.Nullable;

public interface IAntimatterHandler {
    int getTanks();

    @Nullable
    Antimatter getAntimatterInTank(int tank);

    int getAmount(int tank);

    int getCapacity(int tank);

    int insertAntimatter(int tank, @Nullable Antimatter type, int amount, boolean simulate);

    int extractAntimatter(int tank, int amount, boolean simulate);

    default boolean canInsert() {
        return true;
    }

    default boolean canExtract() {
        return true;
    }

    default boolean isCompatible(int tank, @Nullable Antimatter type) {
        return true;
    }
}

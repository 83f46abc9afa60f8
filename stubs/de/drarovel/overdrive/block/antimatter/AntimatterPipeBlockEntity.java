// Stand-in for Overdrive's antimatter pipe (the host mod).
package de.drarovel.overdrive.block.antimatter;

import de.drarovel.overdrive.antimatter.Antimatter;
import de.drarovel.overdrive.antimatter.AntimatterNetwork;
import de.drarovel.overdrive.index.ODBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.Nullable;

public class AntimatterPipeBlockEntity extends BlockEntity {
    private static final int BUFFER_CAPACITY = 1000;

    private Antimatter localType;
    private int localAmount;
    private AntimatterNetwork network;

    public AntimatterPipeBlockEntity(BlockPos pos) {
        super(ODBlockEntities.ANTIMATTER_PIPE.get(), pos);
    }

    @Nullable
    public AntimatterNetwork getNetwork() {
        return this.network;
    }

    public void setNetwork(AntimatterNetwork network) {
        this.network = network;
    }

    @Nullable
    public Antimatter getLocalType() {
        return this.localType;
    }

    public void setLocalType(Antimatter localType) {
        this.localType = localType;
    }

    public int getLocalAmount() {
        return this.localAmount;
    }

    public int getBufferCapacity() {
        return BUFFER_CAPACITY;
    }

    public void insertLocal(int amount) {
        this.localAmount += amount;
    }

    // An emptied pipe forgets its type.
    public void extractLocal(int amount) {
        this.localAmount -= amount;
        if (this.localAmount <= 0) {
            this.localAmount = 0;
            this.localType = null;
        }
    }
}

/*
 * Exposes an antimatter pipe as one tank whose contents and capacity span the pipe's whole network
 * when it has one, falling back to the pipe's own buffer otherwise. Reads combine the network's
 * type with the local amounts and buffer capacities of every member pipe. Insertion checks type
 * and free space against those totals, and real extraction is handed to the network's takeContent.
 * Only tank 0 is valid; any other index yields null, zero or false.
 */
package de.drarovel.ae2overdrive.ae2;

import de.drarovel.overdrive.antimatter.Antimatter;
import de.drarovel.overdrive.antimatter.AntimatterNetwork;
import de.drarovel.overdrive.antimatter.IAntimatterHandler;
import de.drarovel.overdrive.block.antimatter.AntimatterPipeBlockEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Adapts an {@link AntimatterPipeBlockEntity} so adjacent blocks can treat it like a single-tank
 * antimatter container.
 */
public class AntimatterPipeHandler implements IAntimatterHandler {

    private final AntimatterPipeBlockEntity pipe;

    public AntimatterPipeHandler(AntimatterPipeBlockEntity pipe) {
        this.pipe = pipe;
    }

    @Override
    public int getTanks() {
        return 1;
    }

    @Override
    @Nullable
    public Antimatter getAntimatterInTank(int tank) {
        if (tank != 0)
            return null;
        AntimatterNetwork network = pipe.getNetwork();
        if (network != null) {
            // The network's type wins, and a network with no type falls back to this pipe's local
            // type.
            Antimatter type = network.getType();
            if (type != null)
                return type;
        }
        return pipe.getLocalType();
    }

    @Override
    public int getAmount(int tank) {
        if (tank != 0)
            return 0;
        AntimatterNetwork network = pipe.getNetwork();
        if (network == null)
            return pipe.getLocalAmount();
        int amount = 0;
        // Sums each member pipe's local amount, so two pipes holding 30 and 20 report 50.
        for (AntimatterPipeBlockEntity other : network.getPipes())
            amount += other.getLocalAmount();
        return amount;
    }

    @Override
    public int getCapacity(int tank) {
        if (tank != 0)
            return 0;
        AntimatterNetwork network = pipe.getNetwork();
        if (network == null)
            return pipe.getBufferCapacity();
        int capacity = 0;
        for (AntimatterPipeBlockEntity other : network.getPipes())
            capacity += other.getBufferCapacity();
        return capacity;
    }

    @Override
    public int insertAntimatter(int tank, @Nullable Antimatter type, int amount, boolean simulate) {
        if (tank != 0 || type == null || amount <= 0)
            return 0;
        Antimatter current = getAntimatterInTank(0);
        // A different type already present refuses the insert, while an empty tank accepts any
        // non-null type.
        if (current != null && !current.equals(type))
            return 0;
        // Free space is measured across the whole network: capacity 100 with 70 stored allows at
        // most 30 of a 50-unit request.
        int space = getCapacity(0) - getAmount(0);
        int accepted = Math.min(amount, space);
        if (accepted <= 0)
            return 0;
        if (!simulate) {
            // The first insert into an untyped pipe sets its local type before anything is stored.
            if (pipe.getLocalType() == null)
                pipe.setLocalType(type);
            // The accepted amount goes into this pipe's own buffer.
            pipe.insertLocal(accepted);
        }
        return accepted;
    }

    @Override
    public int extractAntimatter(int tank, int amount, boolean simulate) {
        if (tank != 0 || amount <= 0)
            return 0;
        int available = getAmount(0);
        // A network with nothing stored returns 0 before any simulation or removal.
        if (available <= 0)
            return 0;
        // Simulation only reports min(requested, network total) without touching any pipe.
        if (simulate)
            return Math.min(amount, available);
        AntimatterNetwork network = pipe.getNetwork();
        // With a network, removal is left to takeContent and its result is passed back; without
        // one, only the local buffer is drawn from.
        if (network != null)
            return network.takeContent(pipe, amount);
        int taken = Math.min(amount, pipe.getLocalAmount());
        pipe.extractLocal(taken);
        return taken;
    }

    @Override
    public boolean isCompatible(int tank, @Nullable Antimatter type) {
        if (tank != 0)
            return false;
        // A null type counts as compatible with tank 0 whatever it holds.
        if (type == null)
            return true;
        Antimatter current = getAntimatterInTank(0);
        return current == null || current.equals(type);
    }

    @Nullable
    public AntimatterNetwork getNetwork() {
        return pipe.getNetwork();
    }
}

// Stand-in for Overdrive's AntimatterNetwork (the host mod).
package de.drarovel.overdrive.antimatter;

import de.drarovel.overdrive.block.antimatter.AntimatterPipeBlockEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class AntimatterNetwork {
    private final List<AntimatterPipeBlockEntity> pipes;

    public AntimatterNetwork(AntimatterPipeBlockEntity... pipes) {
        this.pipes = List.of(pipes);
        this.pipes.forEach(pipe -> pipe.setNetwork(this));
    }

    public List<AntimatterPipeBlockEntity> getPipes() {
        return this.pipes;
    }

    // The type of the first pipe that holds antimatter.
    @Nullable
    public Antimatter getType() {
        for (var pipe : this.pipes) {
            if (pipe.getLocalAmount() > 0) return pipe.getLocalType();
        }
        return null;
    }

    // Drains from first, then the other pipes; returns what was taken.
    public int takeContent(AntimatterPipeBlockEntity from, int amount) {
        int taken = drain(from, amount);
        for (var pipe : this.pipes) {
            if (pipe != from) taken += drain(pipe, amount - taken);
        }
        return taken;
    }

    private static int drain(AntimatterPipeBlockEntity pipe, int amount) {
        int taken = Math.min(amount, pipe.getLocalAmount());
        pipe.extractLocal(taken);
        return taken;
    }
}

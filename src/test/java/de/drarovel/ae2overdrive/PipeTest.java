/*
 * Checks that antimatter pipes answer the antimatter handler capability, looked up by level and
 * position, as a single tank, both alone and when joined by an AntimatterNetwork. The pipe helper
 * builds a pipe on the x axis, types it as antiprotons only when it gets content, stores the
 * amount locally and registers it with the shared level. The handler helper then queries the
 * capability at that pipe's position. Networks are made after their pipes are placed, and their
 * tank is read through one member pipe.
 */
package de.drarovel.ae2overdrive;

import static org.junit.jupiter.api.Assertions.*;

import de.drarovel.overdrive.antimatter.AntimatterNetwork;
import de.drarovel.overdrive.antimatter.IAntimatterHandler;
import de.drarovel.overdrive.antimatter.ODAntimatterCapability;
import de.drarovel.overdrive.antimatter.ODAntimatters;
import de.drarovel.overdrive.block.antimatter.AntimatterPipeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;

import org.junit.jupiter.api.Test;

class PipeTest extends ModTest {
    private final ServerLevel level = new ServerLevel();

    private AntimatterPipeBlockEntity pipe(int x, int amount) {
        var pipe = new AntimatterPipeBlockEntity(new BlockPos(x, 0, 0));
        // A pipe made with 0 is left untyped, as the middle pipe of the first network is.
        if (amount > 0) pipe.setLocalType(ODAntimatters.ANTIPROTONS);
        pipe.insertLocal(amount);
        level.setBlockEntity(pipe);
        return pipe;
    }

    private IAntimatterHandler handler(AntimatterPipeBlockEntity pipe) {
        return ODAntimatterCapability.ANTIMATTER_HANDLER.getCapability(level, pipe.getBlockPos(), Direction.UP);
    }

    @Test
    void pipeAloneAndInANetworkIsOneTank() {
        var alone = handler(pipe(9, 300));
        assertEquals(ODAntimatters.ANTIPROTONS, alone.getAntimatterInTank(0));
        assertEquals(300, alone.getAmount(0));
        assertEquals(1000, alone.getCapacity(0));

        var first = pipe(0, 200);
        var empty = pipe(1, 0);
        var last = pipe(2, 100);
        new AntimatterNetwork(first, empty, last);
        var network = handler(empty);
        assertEquals(ODAntimatters.ANTIPROTONS, network.getAntimatterInTank(0));
        // 300 = 200 + 0 + 100, read through the empty middle pipe.
        assertEquals(300, network.getAmount(0));
        // 3000 = three pipes of 1000 each, so the empty pipe adds capacity too.
        assertEquals(3000, network.getCapacity(0));
        // Taking 250 of 300 leaves 50, which the next line expects to find in the two end pipes
        // together.
        assertEquals(250, network.extractAntimatter(0, 250, false));
        assertEquals(50, first.getLocalAmount() + last.getLocalAmount());
    }

    @Test
    void theNetworksTypeComesBeforeThePipesOwn() {
        var first = pipe(0, 200);
        var other = pipe(1, 0);
        other.setLocalType(ODAntimatters.POSITRONS);
        other.insertLocal(10);
        new AntimatterNetwork(first, other);
        assertEquals(ODAntimatters.ANTIPROTONS, handler(other).getAntimatterInTank(0));
        // Inserting positrons is expected to return 0, since the network reports antiprotons for
        // this pipe.
        assertEquals(0, handler(other).insertAntimatter(0, ODAntimatters.POSITRONS, 10, false));
    }
}

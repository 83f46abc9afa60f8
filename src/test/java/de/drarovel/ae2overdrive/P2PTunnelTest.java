/*
 * Builds one input antimatter P2P tunnel and four outputs in a fresh level, each with a Tanks
 * placed on the block above it, and links them by setting the parts' fields directly. Tests reach
 * each tunnel's antimatter handler through RegisterPartCapabilitiesEvent.getCapability on the UP
 * side and check how inserts spread over the outputs, how an output drains the input's neighbour,
 * and what transportCost records.
 */
package de.drarovel.ae2overdrive;

import static org.junit.jupiter.api.Assertions.*;

import appeng.api.parts.RegisterPartCapabilitiesEvent;
import appeng.items.parts.PartItem;

import de.drarovel.ae2overdrive.ae2.AntimatterP2PTunnelPart;
import de.drarovel.ae2overdrive.index.AOItems;
import de.drarovel.overdrive.antimatter.IAntimatterHandler;
import de.drarovel.overdrive.antimatter.ODAntimatterCapability;
import de.drarovel.overdrive.antimatter.ODAntimatters;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// One input tunnel facing a tank of antiprotons, four outputs each facing an empty tank.
class P2PTunnelTest extends ModTest {
    private final ServerLevel level = new ServerLevel();
    /**
     * The input's neighbour starts with 500 antiprotons in a tank of 1000.
     */
    private final Tanks source = new Tanks(1, 1000).fill(0, ODAntimatters.ANTIPROTONS, 500);
    private final List<Tanks> targets = new ArrayList<>();
    private AntimatterP2PTunnelPart input;
    private AntimatterP2PTunnelPart firstOutput;

    @BeforeEach
    void placeTunnels() {
        this.input = tunnel(0, source);
        // Outputs sit at x 10 to 40, each above an empty tank of 100, and each is linked both ways
        // to the input.
        for (int i = 1; i <= 4; i++) {
            var target = new Tanks(1, 100);
            targets.add(target);
            var output = tunnel(i, target);
            output.output = true;
            output.input = input;
            input.outputs.add(output);
        }
        this.firstOutput = input.outputs.get(0);
    }

    private AntimatterP2PTunnelPart tunnel(int x, IAntimatterHandler neighbour) {
        // The part comes from the registered tunnel item, as a placed tunnel would.
        var part = (AntimatterP2PTunnelPart) ((PartItem<?>) AOItems.ANTIMATTER_P2P_TUNNEL.get()).createPart();
        part.level = level;
        part.pos = new BlockPos(x * 10, 0, 0);
        part.side = Direction.UP;
        // A null neighbour leaves the block above empty.
        if (neighbour != null) place(level, part.pos.relative(Direction.UP), neighbour);
        return part;
    }

    private static IAntimatterHandler exposed(AntimatterP2PTunnelPart part) {
        return RegisterPartCapabilitiesEvent.getCapability(part, ODAntimatterCapability.ANTIMATTER_HANDLER,
                Direction.UP);
    }

    @Test
    void inputSpreadsAndOutputsDrainTheInputsNeighbour() {
        // Ten is expected to split 4, 2, 2, 2 over the four outputs, which is 2 each plus the
        // remaining 2 on the first.
        assertEquals(10, exposed(input).insertAntimatter(0, ODAntimatters.ANTIPROTONS, 10, false));
        assertEquals(List.of(4, 2, 2, 2), targets.stream().map(t -> t.amounts[0]).toList());
        // Moving 10 is expected to cost 10 / 125, that is 0.08.
        assertEquals(10.0 / 125, input.transportCost);

        // An output shows the input's neighbour: its type, its 500, and extracting 100 leaves 400
        // there.
        var output = exposed(firstOutput);
        assertEquals(ODAntimatters.ANTIPROTONS, output.getAntimatterInTank(0));
        assertEquals(500, output.getAmount(0));
        assertEquals(100, output.extractAntimatter(0, 100, false));
        assertEquals(400, source.amounts[0]);
    }

    @Test
    void refusedSharesPassOnAndOnlyRealMovesCost() {
        // The first output's tank has room for only 1 more.
        targets.get(0).fill(0, ODAntimatters.ANTIPROTONS, 99);
        var in = exposed(input);
        assertEquals(20, in.insertAntimatter(0, ODAntimatters.ANTIPROTONS, 20, true));
        assertEquals(0, in.insertAntimatter(0, ODAntimatters.ANTIPROTONS, 0, false));
        // Neither the simulated insert nor the zero insert is expected to add any cost.
        assertEquals(0.0, input.transportCost);
        assertEquals(20, in.insertAntimatter(0, ODAntimatters.ANTIPROTONS, 20, false));
        // Each share is 5; the first output's tank takes just 1 and the 4 it refuses land in the
        // second, giving 100, 9, 5, 5.
        assertEquals(List.of(100, 9, 5, 5), targets.stream().map(t -> t.amounts[0]).toList());

        // Outputs take nothing in, and the input gives nothing out.
        assertEquals(0, exposed(firstOutput).insertAntimatter(0, ODAntimatters.ANTIPROTONS, 10, false));
        assertEquals(0, in.extractAntimatter(0, 10, false));
        assertEquals(10, exposed(firstOutput).extractAntimatter(0, 10, true));
        // A simulated extraction through an output is expected to cost nothing.
        assertEquals(0.0, firstOutput.transportCost);

        // A new input at x 70 with no neighbour: an output linked to it shows no tanks.
        this.input = tunnel(7, null);
        firstOutput.input = input;
        assertEquals(0, exposed(firstOutput).getTanks());
    }
}

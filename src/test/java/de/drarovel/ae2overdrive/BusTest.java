/*
 * Checks the three bus strategies that AE2 keeps for the antimatter key type (external storage,
 * import and export) against a Tanks handler placed at POS in a fresh ServerLevel. Each test
 * places its own tanks through tanks(), then looks the strategy up in StackWorldBehaviors and
 * drives it with AE2's SIMULATE and MODULATE modes. The changes counter counts the storage
 * wrapper's change callbacks, and a NetworkStorage plays the ME network on the other side of
 * import and export.
 */
package de.drarovel.ae2overdrive;

import static appeng.api.config.Actionable.MODULATE;
import static appeng.api.config.Actionable.SIMULATE;
import static org.junit.jupiter.api.Assertions.*;

import appeng.api.config.Actionable;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.KeyCounter;
import appeng.me.storage.NetworkStorage;
import appeng.parts.automation.StackTransferContextImpl;
import appeng.parts.automation.StackWorldBehaviors;

import de.drarovel.ae2overdrive.ae2.AntimatterKeyType;
import de.drarovel.overdrive.antimatter.ODAntimatters;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;

import org.junit.jupiter.api.Test;

// Storage, import and export buses facing a block with antimatter tanks at POS.
class BusTest extends ModTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Every method keeps its default, so the source carries no machine or player.
     */
    private static final IActionSource SOURCE = new IActionSource() {};

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty level and a
     * zero counter.
     */
    private final ServerLevel level = new ServerLevel();
    private final AtomicInteger changes = new AtomicInteger();

    private Tanks tanks(int count, int capacity) {
        var tanks = new Tanks(count, capacity);
        place(level, POS, tanks);
        return tanks;
    }

    /**
     * extractableOnly goes straight to the wrapper, and each change the wrapper reports bumps the
     * counter.
     */
    private appeng.api.storage.MEStorage storageBus(boolean extractableOnly) {
        return StackWorldBehaviors.EXTERNAL_STORAGE.get(AntimatterKeyType.TYPE).create(level, POS, Direction.UP)
                .createWrapper(extractableOnly, changes::incrementAndGet);
    }

    private static StackTransferContextImpl context(NetworkStorage storage, int operations, Set<AEKey> filter,
            boolean inverted) {
        // The second lambda hands back every amount asked of it, so nothing is held back by it;
        // only the antimatter key type is allowed, and filter with inverted set turns the filter
        // into a list of keys to skip.
        return new StackTransferContextImpl(() -> storage, (amount, mode) -> amount, SOURCE, operations,
                Set.of(AntimatterKeyType.TYPE), filter, inverted);
    }

    @Test
    void storageBusListsInsertsAndExtracts() {
        // With no block at POS yet, the expected wrapper is null.
        assertNull(storageBus(false));
        var tanks = tanks(1, 1000).fill(0, ODAntimatters.ANTIPROTONS, 300);
        var bus = storageBus(false);
        var stacks = new KeyCounter();
        bus.getAvailableStacks(stacks);
        assertEquals(300, stacks.get(ANTIPROTONS));
        // 300 plus 100 in, less 50 out, leaves 350 in the tank, after two modulated moves and so
        // two changes.
        assertEquals(100, bus.insert(ANTIPROTONS, 100, MODULATE, SOURCE));
        assertEquals(50, bus.extract(ANTIPROTONS, 50, MODULATE, SOURCE));
        assertEquals(350, tanks.amounts[0]);
        assertEquals(2, changes.get());
    }

    @Test
    void storageBusMovesOnlyRealAntimatter() {
        var tanks = tanks(2, 100).fill(0, ODAntimatters.ANTIPROTONS, 60);
        var bus = storageBus(true);
        // A key of another type, a zero insert and a negative extract each move nothing.
        assertEquals(0, bus.insert(OTHER_KEY, 10, MODULATE, SOURCE));
        assertEquals(0, bus.insert(ANTIPROTONS, 0, MODULATE, SOURCE));
        assertEquals(0, bus.extract(ANTIPROTONS, -5, MODULATE, SOURCE));
        // Simulated moves report the full amount but leave the tank at 60 and fire no change.
        assertEquals(30, bus.extract(ANTIPROTONS, 30, SIMULATE, SOURCE));
        assertEquals(30, bus.insert(ANTIPROTONS, 30, SIMULATE, SOURCE));
        assertEquals(60, tanks.amounts[0]);
        assertEquals(0, changes.get());
        // 40 fill the first tank, the other 100 the second.
        assertEquals(140, bus.insert(ANTIPROTONS, 150, MODULATE, SOURCE));
        assertEquals(100, tanks.amounts[1]);

        // With draining off, the extractable-only wrapper lists nothing, while a wrapper without
        // that limit still lists 100 plus 100.
        tanks.drainable = false;
        var stacks = new KeyCounter();
        bus.getAvailableStacks(stacks);
        assertEquals(0, stacks.get(ANTIPROTONS));
        storageBus(false).getAvailableStacks(stacks);
        assertEquals(200, stacks.get(ANTIPROTONS));
    }

    @Test
    void importBusPullsWithinOperationsAndFilter() {
        var tanks = tanks(1, 1000).fill(0, ODAntimatters.ANTIPROTONS, 1000);
        var importBus = StackWorldBehaviors.IMPORT.get(AntimatterKeyType.TYPE).create(level, POS, Direction.UP);
        var network = new NetworkStorage(10_000);
        // A filter naming only positrons, and an inverted filter naming antiprotons, both leave
        // the antiprotons in the tank.
        importBus.transfer(context(network, 2, Set.of(POSITRONS), false));
        importBus.transfer(context(network, 2, Set.of(ANTIPROTONS), true));
        assertEquals(1000, tanks.amounts[0]);
        // An inverted positron filter lets antiprotons through; two operations at 125 each move
        // 250, leaving 750 in the tank.
        importBus.transfer(context(network, 2, Set.of(POSITRONS), true));
        assertEquals(250, network.extract(ANTIPROTONS, 10_000, SIMULATE, SOURCE));

        // A network that promises more than it takes: the rest goes back into the tank.
        var refusing = new NetworkStorage(10_000) {
            @Override
            public long insert(AEKey what, long amount, Actionable mode, IActionSource source) {
                return mode == SIMULATE ? amount : super.insert(what, Math.min(amount, 40), mode, source);
            }
        };
        // Eight operations would allow 1000, but the network keeps only 40, so the tank goes from
        // 750 to 710; a null filter lets every key through.
        importBus.transfer(context(refusing, 8, null, false));
        assertEquals(710, tanks.amounts[0]);
    }

    @Test
    void exportBusMovesOnlyWhatTheNeighbourAccepts() {
        var tanks = tanks(1, 1000).fill(0, ODAntimatters.ANTIPROTONS, 800);
        var exportBus = StackWorldBehaviors.EXPORT.get(AntimatterKeyType.TYPE).create(level, POS, Direction.UP);
        var network = new NetworkStorage(10_000);
        network.insert(ANTIPROTONS, 2000, MODULATE, SOURCE);
        // The tank has room for only 200 of its 1000, so both the simulated push and the real
        // transfer move 200 of the 500 asked, and the network drops from 2000 to 1800.
        assertEquals(200, exportBus.push(ANTIPROTONS, 500, SIMULATE));
        assertEquals(200, exportBus.transfer(context(network, 8, null, false), ANTIPROTONS, 500));
        assertEquals(1800, network.extract(ANTIPROTONS, 10_000, SIMULATE, SOURCE));
        assertEquals(1000, tanks.amounts[0]);
    }
}

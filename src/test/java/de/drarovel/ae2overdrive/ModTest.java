/*
 * Base for the mod's tests: before the tests of each subclass it loads the mod through Start.load
 * into a temporary game directory and keeps what it printed to standard error in log. It also
 * supplies two antimatter keys, a key of another type for checks that it is refused, place() to
 * put an antimatter handler at a block position, and Tanks, an IAntimatterHandler backed by arrays
 * that tests fill and read directly.
 */
package de.drarovel.ae2overdrive;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;

import de.drarovel.ae2overdrive.ae2.AntimatterKey;
import de.drarovel.overdrive.antimatter.Antimatter;
import de.drarovel.overdrive.antimatter.IAntimatterHandler;
import de.drarovel.overdrive.antimatter.ODAntimatterCapability;
import de.drarovel.overdrive.antimatter.ODAntimatters;

import host.Start;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

// A test of the mod as the start loads it, with the keys and tanks that Overdrive or AE2 would supply.
abstract class ModTest {
    static final AntimatterKey ANTIPROTONS = AntimatterKey.of(ODAntimatters.ANTIPROTONS);
    static final AntimatterKey POSITRONS = AntimatterKey.of(ODAntimatters.POSITRONS);

    // A key of another type, as AE2's item or fluid keys are.
    static final AEKey OTHER_KEY = new AEKey() {
        // The fluid key type makes this key differ in type from every antimatter key.
        public AEKeyType getType() { return AEKeyType.fluids(); }
        public AEKey dropSecondary() { return this; }
        public CompoundTag toTag(HolderLookup.Provider registries) { return null; }
        public Object getPrimaryKey() { return this; }
        public ResourceLocation getId() { return null; }
        public void addDrops(long amount, List<ItemStack> drops, Level level, BlockPos pos) {}
        protected Component computeDisplayName() { return null; }
        public boolean isTagged(TagKey<?> tag) { return false; }
        public <T> T get(DataComponentType<T> type) { return null; }
        public boolean hasComponents() { return false; }
        public void writeToPacket(RegistryFriendlyByteBuf data) {}
    };

    /**
     * Set once per test class by loadMod and read by the tests that check the messages.
     */
    static String log;

    @BeforeAll
    static void loadMod(@TempDir Path gameDir) {
        // Runs once before a class's tests, each time with a fresh temporary directory.
        log = load(gameDir);
    }

    // Loads the mod through the start and returns what it logged.
    static String load(Path gameDir) {
        // Error output goes to a buffer while the mod loads; the finally block restores the real
        // stream even when load throws.
        var log = new ByteArrayOutputStream();
        var err = System.err;
        System.setErr(new PrintStream(log, true));
        try {
            Start.load(gameDir);
        } finally {
            System.setErr(err);
        }
        return log.toString();
    }

    // A block at pos whose antimatter handler is the given one, as Overdrive registers its tanks.
    static void place(Level level, BlockPos pos, IAntimatterHandler handler) {
        // A new block entity type per call, so the capability attaches only to the block placed
        // here.
        var type = new BlockEntityType<>();
        // The provider ignores the block entity and side and always hands back the given handler.
        new RegisterCapabilitiesEvent().registerBlockEntity(ODAntimatterCapability.ANTIMATTER_HANDLER, type,
                (blockEntity, side) -> handler);
        level.setBlockEntity(new BlockEntity(type, pos));
    }

    /**
     * Several tanks with one shared capacity; a null type marks an empty tank, and drainable false
     * makes every extraction take nothing.
     */
    static class Tanks implements IAntimatterHandler {
        final Antimatter[] types;
        final int[] amounts;
        final int capacity;
        boolean drainable = true;

        Tanks(int count, int capacity) {
            this.types = new Antimatter[count];
            this.amounts = new int[count];
            this.capacity = capacity;
        }

        /**
         * Sets a tank's type and amount with no capacity check and returns the tanks for chaining.
         */
        Tanks fill(int tank, Antimatter type, int amount) {
            types[tank] = type;
            amounts[tank] = amount;
            return this;
        }

        public int getTanks() {
            return types.length;
        }

        public Antimatter getAntimatterInTank(int tank) {
            return types[tank];
        }

        public int getAmount(int tank) {
            return amounts[tank];
        }

        public int getCapacity(int tank) {
            return capacity;
        }

        public int insertAntimatter(int tank, Antimatter type, int amount, boolean simulate) {
            // A tank holding another type refuses; an empty tank takes any type.
            if (types[tank] != null && !types[tank].equals(type)) return 0;
            // Room left caps the amount: at 60 of 100, asking 150 gives 40.
            int accepted = Math.min(amount, capacity - amounts[tank]);
            // Only a real, positive insert changes the tank and sets its type.
            if (!simulate && accepted > 0) fill(tank, type, amounts[tank] + accepted);
            return accepted;
        }

        public int extractAntimatter(int tank, int amount, boolean simulate) {
            // Takes at most what the tank holds: 60 held and 100 asked gives 60.
            int taken = drainable ? Math.min(amount, amounts[tank]) : 0;
            // A tank drained to zero forgets its type, so it can then take another.
            if (!simulate) fill(tank, amounts[tank] == taken ? null : types[tank], amounts[tank] - taken);
            return taken;
        }
    }
}

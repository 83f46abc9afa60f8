/*
 * Exercises the container item strategy registered for antimatter keys on a plain item whose
 * antimatter item capability is one Tanks with capacity Integer.MAX_VALUE. The constructor
 * registers that capability, so each test has its own stack, tank and player, and the strategy
 * reads and changes the tank through the capability.
 */
package de.drarovel.ae2overdrive;

import static appeng.api.config.Actionable.MODULATE;
import static appeng.api.config.Actionable.SIMULATE;
import static org.junit.jupiter.api.Assertions.*;

import appeng.api.behaviors.ContainerItemStrategy;
import appeng.api.implementations.menuobjects.IPortableTerminal;
import appeng.api.stacks.GenericStack;

import de.drarovel.ae2overdrive.ae2.AntimatterKey;
import de.drarovel.ae2overdrive.ae2.AntimatterKeyType;
import de.drarovel.ae2overdrive.index.AOMenus;
import de.drarovel.overdrive.antimatter.ODAntimatterCapability;
import de.drarovel.overdrive.antimatter.ODAntimatters;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import org.junit.jupiter.api.Test;

// A container item with one antimatter tank, as Overdrive's would be.
class ContainerItemTest extends ModTest {
    private final Tanks tank = new Tanks(1, Integer.MAX_VALUE);
    private final ItemStack stack = new ItemStack(new Item(new Item.Properties()));
    private final Player player = new Player();
    /**
     * The registry holds strategies of unknown key and context types, so the cast to antimatter
     * keys on item stacks is unchecked.
     */
    @SuppressWarnings("unchecked")
    private final ContainerItemStrategy<AntimatterKey, ItemStack> strategy =
            (ContainerItemStrategy<AntimatterKey, ItemStack>) ContainerItemStrategy.REGISTERED.get(AntimatterKeyType.TYPE);

    ContainerItemTest() {
        // The provider ignores the stack and context and hands back this test's tank for any stack
        // of the item.
        new RegisterCapabilitiesEvent().registerItem(ODAntimatterCapability.ANTIMATTER_ITEM_HANDLER,
                (stack, context) -> tank, stack.getItem());
    }

    @Test
    void terminalFillsAndEmptiesACarriedOrSlotItem() {
        // The menu is needed only so the strategy can find the stack carried on the cursor.
        var menu = AOMenus.PORTABLE_ANTIMATTER_CELL_TYPE.create(1, new IPortableTerminal() {});
        menu.setCarried(stack);
        assertEquals(stack, strategy.findCarriedContext(player, menu));
        player.getInventory().setItem(3, stack);
        assertEquals(stack, strategy.findPlayerSlotContext(player, 3));

        // 500 in and 200 out leave 300 antiprotons as the contained stack.
        assertEquals(500, strategy.insert(stack, ANTIPROTONS, 500, MODULATE));
        assertEquals(200, strategy.extract(stack, ANTIPROTONS, 200, MODULATE));
        assertEquals(new GenericStack(ANTIPROTONS, 300), strategy.getContainedStack(stack));
        strategy.playFillSound(player, ANTIPROTONS);
        strategy.playEmptySound(player, ANTIPROTONS);
        // Filling and emptying are expected to play the bucket sounds, in that order.
        assertEquals(List.of(SoundEvents.BUCKET_FILL, SoundEvents.BUCKET_EMPTY), player.playedSounds);
    }

    @Test
    void emptyOtherAndOversizedRequests() {
        // An empty tank is expected to give no contained stack at all.
        assertNull(strategy.getContainedStack(stack));
        tank.fill(0, ODAntimatters.ANTIPROTONS, 100);
        // The tank holds antiprotons, so asking it for positrons yields nothing.
        assertEquals(0, strategy.extract(stack, POSITRONS, 50, MODULATE));
        // Emptying the tank clears its type, so positrons may go in.
        tank.fill(0, null, 0);
        // Three billion is beyond the int range; the answer is expected to stop at the tank's
        // capacity, Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE,
                strategy.insert(stack, POSITRONS, 3_000_000_000L, SIMULATE));
    }
}

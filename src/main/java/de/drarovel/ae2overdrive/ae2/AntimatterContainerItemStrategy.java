/*
 * Lets AE2 treat items carrying the antimatter item capability like fluid containers. Every
 * operation fetches the handler through getHandler, which gives null for empty stacks or stacks
 * without the capability, and then works only on tank 0. The two find methods pick the carried
 * item or a player inventory slot as the context only when it has a handler; extract and insert
 * then act on that stack, and the sound methods reuse the bucket fill and empty sounds.
 */
package de.drarovel.ae2overdrive.ae2;

import appeng.api.behaviors.ContainerItemStrategy;
import appeng.api.config.Actionable;
import appeng.api.stacks.GenericStack;

import de.drarovel.overdrive.antimatter.IAntimatterHandler;
import de.drarovel.overdrive.antimatter.ODAntimatterCapability;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class AntimatterContainerItemStrategy implements ContainerItemStrategy<AntimatterKey, ItemStack> {
    @Override
    @Nullable
    public GenericStack getContainedStack(ItemStack stack) {
        if (stack.isEmpty()) return null;

        var handler = getHandler(stack);
        if (handler == null) return null;

        var antimatter = handler.getAntimatterInTank(0);
        var key = AntimatterKey.of(antimatter);
        var amount = handler.getAmount(0);
        // An empty tank gives null instead of a zero-sized stack, whether it lacks an antimatter
        // type or holds amount 0.
        return key != null && amount > 0 ? new GenericStack(key, amount) : null;
    }

    @Override
    @Nullable
    public ItemStack findCarriedContext(Player player, AbstractContainerMenu containerMenu) {
        var carriedItem = containerMenu.getCarried();
        if (getHandler(carriedItem) != null) {
            return carriedItem;
        }
        return null;
    }

    @Override
    @Nullable
    public ItemStack findPlayerSlotContext(Player player, int slot) {
        var playerSlotItem = player.getInventory().getItem(slot);
        if (getHandler(playerSlotItem) != null) {
            return playerSlotItem;
        }
        return null;
    }

    @Override
    public long extract(ItemStack context, AntimatterKey what, long amount, Actionable mode) {
        var handler = getHandler(context);
        // Extraction only proceeds when the requested antimatter equals what tank 0 holds; an
        // empty tank makes the comparison false and returns 0.
        if (handler == null || !what.getAntimatter().equals(handler.getAntimatterInTank(0))) return 0;

        // The handler takes an int, so large requests are clamped; asking for 5,000,000,000 passes
        // 2,147,483,647 and the caller sees a partial result.
        amount = Math.min(amount, Integer.MAX_VALUE);
        return handler.extractAntimatter(0, (int) amount, mode == Actionable.SIMULATE);
    }

    @Override
    public long insert(ItemStack context, AntimatterKey what, long amount, Actionable mode) {
        var handler = getHandler(context);
        if (handler == null) return 0;

        amount = Math.min(amount, Integer.MAX_VALUE);
        // Tank contents are not checked here, so whether a mismatched antimatter type is accepted
        // is left to the handler's insertAntimatter.
        return handler.insertAntimatter(0, what.getAntimatter(), (int) amount, mode == Actionable.SIMULATE);
    }

    @Override
    public void playFillSound(Player player, AntimatterKey what) {
        player.playNotifySound(SoundEvents.BUCKET_FILL, SoundSource.PLAYERS, 1.0f, 1.0f);
    }

    @Override
    public void playEmptySound(Player player, AntimatterKey what) {
        player.playNotifySound(SoundEvents.BUCKET_EMPTY, SoundSource.PLAYERS, 1.0f, 1.0f);
    }

    @Override
    @Nullable
    public GenericStack getExtractableContent(ItemStack container) {
        // Extractable content is exactly the contained stack, i.e. tank 0's antimatter and amount.
        return this.getContainedStack(container);
    }

    @Nullable
    private static IAntimatterHandler getHandler(ItemStack stack) {
        if (stack.isEmpty()) return null;
        return stack.getCapability(ODAntimatterCapability.ANTIMATTER_ITEM_HANDLER);
    }
}

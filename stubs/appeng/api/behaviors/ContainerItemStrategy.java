// Stand-in for AE2's ContainerItemStrategy (the host).
package appeng.api.behaviors;

import appeng.api.config.Actionable;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;
import appeng.api.stacks.GenericStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public interface ContainerItemStrategy<T extends AEKey, C> {
    Map<AEKeyType, ContainerItemStrategy<?, ?>> REGISTERED = new HashMap<>();

    /**
     * This stub ignores keyClass; AE2 keeps it to check a key's class before passing the key on.
     */
    static <T extends AEKey> void register(AEKeyType keyType, Class<T> keyClass,
            ContainerItemStrategy<T, ?> strategy) {
        REGISTERED.put(keyType, strategy);
    }

    GenericStack getContainedStack(ItemStack stack);

    C findCarriedContext(Player player, AbstractContainerMenu menu);

    C findPlayerSlotContext(Player player, int slot);

    long extract(C context, T what, long amount, Actionable mode);

    long insert(C context, T what, long amount, Actionable mode);

    void playFillSound(Player player, T what);

    void playEmptySound(Player player, T what);

    GenericStack getExtractableContent(C context);
}

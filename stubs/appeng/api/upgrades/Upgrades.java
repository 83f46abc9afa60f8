// Stand-in for AE2's Upgrades (the host).
package appeng.api.upgrades;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class Upgrades {
    private static final Map<Item, Map<Item, Integer>> MAX_INSTALLABLE = new HashMap<>();

    /**
     * tooltipGroup is ignored here, while AE2 groups upgrade tooltips by it.
     */
    public static void add(ItemLike card, ItemLike upgradable, int maxSupported, String tooltipGroup) {
        MAX_INSTALLABLE.computeIfAbsent(upgradable.asItem(), item -> new HashMap<>()).put(card.asItem(), maxSupported);
    }

    public static int getMaxInstallable(ItemLike card, ItemLike upgradable) {
        return MAX_INSTALLABLE.getOrDefault(upgradable.asItem(), Map.of()).getOrDefault(card.asItem(), 0);
    }
}

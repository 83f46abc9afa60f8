// Stand-in for AE2's StorageCellModels (the host).
package appeng.api.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class StorageCellModels {
    public static final Map<Item, ResourceLocation> MODELS = new HashMap<>();

    public static void registerModel(ItemLike cell, ResourceLocation model) {
        MODELS.put(cell.asItem(), model);
    }
}

// Stand-in for AE2's P2PTunnelAttunement (the host).
package appeng.api.features;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class P2PTunnelAttunement {
    public static final Map<TagKey<Item>, Item> TAGS = new HashMap<>();

    public static TagKey<Item> registerAttunementTag(ItemLike tunnel) {
        var item = tunnel.asItem();
        var id = BuiltInRegistries.ITEM.getKey(item);
        var tag = new TagKey<>(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("ae2",
                "p2p_attunements/" + id.path()));
        TAGS.put(tag, item);
        return tag;
    }
}

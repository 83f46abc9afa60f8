// Stand-in for AE2's MaterialItem (the host).
package appeng.items.materials;

import net.minecraft.world.item.Item;

public class MaterialItem extends Item {
    public MaterialItem(Item.Properties properties) {
        super(properties);
    }
}

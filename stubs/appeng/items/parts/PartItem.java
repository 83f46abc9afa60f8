// Stand-in for AE2's PartItem (the host).
package appeng.items.parts;

import appeng.api.parts.IPartItem;

import java.util.function.Function;

import net.minecraft.world.item.Item;

public class PartItem<T> extends Item implements IPartItem<T> {
    private final Function<IPartItem<T>, T> factory;

    /**
     * Ignores partClass, which AE2 keeps for getPartClass.
     */
    public PartItem(Item.Properties properties, Class<T> partClass, Function<IPartItem<T>, T> factory) {
        super(properties);
        this.factory = factory;
    }

    @Override
    public T createPart() {
        return this.factory.apply(this);
    }
}

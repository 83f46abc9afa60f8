// Stand-in for AE2's MenuTypeBuilder (the host).
package appeng.menu.implementations;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public record MenuTypeBuilder<C extends AbstractContainerMenu, I>(MenuFactory<C, I> factory, Class<I> hostInterface) {
    public static <C extends AbstractContainerMenu, I> MenuTypeBuilder<C, I> create(MenuFactory<C, I> factory,
            Class<I> hostInterface) {
        return new MenuTypeBuilder<>(factory, hostInterface);
    }

    public MenuType<C> build(ResourceLocation id) {
        return new MenuType<>(id, this.hostInterface,
                (type, containerId, host) -> this.factory.create(type, containerId, this.hostInterface.cast(host)));
    }

    public interface MenuFactory<C extends AbstractContainerMenu, I> {
        C create(MenuType<C> type, int containerId, I host);
    }
}

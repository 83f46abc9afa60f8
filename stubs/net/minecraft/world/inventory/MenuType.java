// Stand-in for Minecraft's MenuType (the host).
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;

public record MenuType<T extends AbstractContainerMenu>(ResourceLocation id, Class<?> hostInterface,
        Factory<T> factory) {
    public T create(int containerId, Object host) {
        return this.factory.create(this, containerId, host);
    }

    public interface Factory<T extends AbstractContainerMenu> {
        T create(MenuType<T> type, int containerId, Object host);
    }
}

// Stand-in for Minecraft's DataComponentType (the host): only the type is named.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}

// Stand-in for Minecraft's DataComponentType (the host).
package net.minecraft.core.component;

public final class DataComponentType<T> {
}

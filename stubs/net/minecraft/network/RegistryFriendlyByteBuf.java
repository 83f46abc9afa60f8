// Stand-in for Minecraft's RegistryFriendlyByteBuf (the host).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public record RegistryFriendlyByteBuf(ByteBuf source) {
}

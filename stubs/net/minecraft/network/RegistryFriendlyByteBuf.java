// Stand-in for Minecraft's RegistryFriendlyByteBuf (the host): the bytes are a netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public record RegistryFriendlyByteBuf(ByteBuf source) {
}

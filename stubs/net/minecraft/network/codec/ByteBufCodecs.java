// Stand-in for Minecraft's ByteBufCodecs (the host).
package net.minecraft.network.codec;

import java.nio.charset.StandardCharsets;

import net.minecraft.network.RegistryFriendlyByteBuf;

public final class ByteBufCodecs {
    public static final StreamCodec<RegistryFriendlyByteBuf, String> STRING_UTF8 = new StreamCodec<>() {
        @Override
        public String decode(RegistryFriendlyByteBuf buffer) {
            int length = buffer.source().readInt();
            return buffer.source().readCharSequence(length, StandardCharsets.UTF_8).toString();
        }

        @Override
        public void encode(RegistryFriendlyByteBuf buffer, String value) {
            var bytes = value.getBytes(StandardCharsets.UTF_8);
            // The length goes as a four-byte int here; Minecraft's codec writes a VarInt.
            buffer.source().writeInt(bytes.length).writeBytes(bytes);
        }
    };
}

// Stand-in for Overdrive's Antimatter (the host mod).
package de.drarovel.overdrive.antimatter;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public record Antimatter(ResourceLocation id, int color, Component displayName) {
    // Saved as its id; an id that ODAntimatters doesn't know is an error.
    public static final Codec<Antimatter> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<Pair<Antimatter, T>> decode(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input).flatMap(id -> {
                var antimatter = ODAntimatters.get(ResourceLocation.parse(id));
                return antimatter == null ? DataResult.error("Unknown antimatter " + id)
                        : DataResult.success(new Pair<>(antimatter, input));
            });
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Antimatter input) {
            return DataResult.success(ops.createString(input.id().toString()));
        }
    };
}

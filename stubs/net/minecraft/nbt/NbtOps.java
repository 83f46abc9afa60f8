// Stand-in for Minecraft's NbtOps (the host).
package net.minecraft.nbt;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public final class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    @Override
    public Tag createString(String value) {
        return new StringTag(value);
    }

    @Override
    public DataResult<String> getStringValue(Tag input) {
        return input instanceof StringTag string ? DataResult.success(string.value())
                : DataResult.error("Not a string: " + input);
    }

    @Override
    public Tag emptyMap() {
        return new CompoundTag();
    }

    @Override
    public DataResult<Tag> mergeToMap(Tag map, String key, Tag value) {
        // This writes into the given compound itself; Minecraft's NbtOps puts the entry into a
        // copy.
        if (!(map instanceof CompoundTag compound)) return DataResult.error("Not a map: " + map);
        compound.put(key, value);
        return DataResult.success(compound);
    }

    @Override
    public DataResult<Tag> get(Tag map, String key) {
        var value = map instanceof CompoundTag compound ? compound.get(key) : null;
        return value != null ? DataResult.success(value) : DataResult.error("No key " + key + " in " + map);
    }
}

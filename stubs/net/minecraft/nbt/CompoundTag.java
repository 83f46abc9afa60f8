// Stand-in for Minecraft's CompoundTag (the host).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    /**
     * put returns nothing here; Minecraft's returns the replaced tag.
     */
    public void put(String key, Tag tag) {
        this.tags.put(key, tag);
    }

    public Tag get(String key) {
        return this.tags.get(key);
    }
}

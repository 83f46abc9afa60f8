// Stand-in for Minecraft's Registry (the host).
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

    public Registry(ResourceKey<Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<Registry<T>> key() {
        return this.key;
    }

    public void register(ResourceLocation id, T value) {
        this.values.put(id, value);
    }

    /**
     * An unknown id gives null, while Minecraft's defaulted item registry gives air.
     */
    public T get(ResourceLocation id) {
        return this.values.get(id);
    }

    public ResourceLocation getKey(T value) {
        for (var entry : this.values.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }
}

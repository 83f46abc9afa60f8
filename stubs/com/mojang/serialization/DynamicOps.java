// Stand-in for Mojang's DynamicOps (the host).
package com.mojang.serialization;

public interface DynamicOps<T> {
    T createString(String value);

    DataResult<String> getStringValue(T input);

    T emptyMap();

    DataResult<T> mergeToMap(T map, String key, T value);

    DataResult<T> get(T map, String key);
}

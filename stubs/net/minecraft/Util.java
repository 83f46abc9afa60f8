// Stand-in for Minecraft's Util (the host).
package net.minecraft;

import java.util.function.Supplier;

public final class Util {

    public static <T> T make(Supplier<T> supplier) {
        return supplier.get();
    }
}

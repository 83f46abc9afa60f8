// Stand-in for Minecraft's FastColor (the host).
package net.minecraft.util;

public final class FastColor {

    public static final class ARGB32 {
        private ARGB32() {
        }

        public static int opaque(int color) {
            return color | 0xFF000000;
        }
    }
}

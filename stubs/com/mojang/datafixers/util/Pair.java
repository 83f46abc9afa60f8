// Stand-in for Mojang's DataFixerUpper Pair (the host).
package com.mojang.datafixers.util;

public record Pair<F, S>(F first, S second) {
    public F getFirst() {
        return this.first;
    }
}

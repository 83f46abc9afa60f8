// Stand-in for Mojang's DataResult (the host).
package com.mojang.serialization;

import java.util.function.Function;

/**
 * An error here keeps no partial result, unlike DataFixerUpper's DataResult, which can carry one.
 */
public record DataResult<R>(R result, String error) {
    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, null);
    }

    public static <R> DataResult<R> error(String message) {
        return new DataResult<>(null, message);
    }

    public <U> DataResult<U> map(Function<? super R, ? extends U> function) {
        return this.error == null ? success(function.apply(this.result)) : error(this.error);
    }

    public <U> DataResult<U> flatMap(Function<? super R, DataResult<U>> function) {
        return this.error == null ? function.apply(this.result) : error(this.error);
    }

    public R getOrThrow() {
        if (this.error != null) throw new IllegalStateException(this.error);
        return this.result;
    }
}

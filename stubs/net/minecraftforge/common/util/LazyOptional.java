// Plain stand-in for Forge: an optional value, such as an entity's capability.
package net.minecraftforge.common.util;

import java.util.function.Function;

public final class LazyOptional<T> {
    private final T value;

    private LazyOptional(T value) {
        this.value = value;
    }

    public static <T> LazyOptional<T> of(T value) {
        return new LazyOptional<>(value);
    }

    /**
     * Forge's of takes a supplier, resolved on first use, while this holds the value itself.
     */
    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
        return new LazyOptional<>(value == null ? null : mapper.apply(value));
    }

    public T orElse(T other) {
        return value == null ? other : value;
    }
}

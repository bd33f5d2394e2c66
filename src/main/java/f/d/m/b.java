package f.d.m;

import io.reactivex.functions.Consumer;

/**
 * RxJava's Consumer under the short name its decompiled implementers use: they implement a(),
 * and accept() hands each value on to it.
 */
public interface b<T> extends Consumer<T> {
    void a(T value);

    @Override
    default void accept(T value) {
        a(value);
    }
}

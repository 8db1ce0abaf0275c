/*
 * Supplies the initializer that LazyHolder.lazyInstance passes to kotlin.lazy; each invoke builds
 * a new LazyHolder, and the lazy wrapper decides when that runs.
 */
package app.holder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LazyInitializer extends Lambda implements Function0 {
    public static final LazyInitializer instance = new LazyInitializer();

    public LazyInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LazyHolder();
    }
}

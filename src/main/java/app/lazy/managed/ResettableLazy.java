/*
 * Holds a lazily computed value that can be reset: invalidate swaps in a fresh Kotlin lazy, so the
 * next getValue reruns the initializer and registers with the registry again.
 */
package app.lazy.managed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlin.LazyKt;

public final class ResettableLazy<PROPTYPE> implements Invalidatable {
    public final ListenerRegistry registry;
    public final Function0<PROPTYPE> initializer;

    /**
     * Volatile so that a read on any thread sees the Lazy most recently set by invalidate.
     */
    public volatile Lazy<? extends PROPTYPE> lazyValue;

    public ResettableLazy(ListenerRegistry listenerRegistry, Function0<? extends PROPTYPE> function0) {
        this.registry = listenerRegistry;
        this.initializer = (Function0<PROPTYPE>) function0;
        this.lazyValue = (Lazy) LazyKt.lazy(new ManagedValueInitializer((ResettableLazy<Object>) this));
    }

    @Override
    public void invalidate() {
        this.lazyValue = (Lazy) LazyKt.lazy(new ManagedValueInitializer((ResettableLazy<Object>) this));
    }

    public final PROPTYPE getValue(KProperty<?> property) {
        return this.lazyValue.getValue();
    }
}

package a3;

import app.lazy.managed.ListenerRegistry;
import app.lazy.managed.ResettableLazy;

import kotlin.jvm.functions.Function0;

/**
 * The app's own static helpers that the shrinker merged into one holder (its library members are
 * called on their real classes).
 */
public final class d_2 {
    private d_2() {
    }

    /** A lazy value that the registry resets together with its other entries. */
    public static <T> ResettableLazy<T> f8(ListenerRegistry registry, Function0<? extends T> initializer) {
        return new ResettableLazy<>(registry, initializer);
    }
}

package app.lifecycle;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import kotlin.Pair;

/**
 * Outline helpers gathered under this name (written from the UI kit's callers).
 */
public final class LifecycleScopeKt {
    private LifecycleScopeKt() {
    }

    /** A state-list drawable from (state set, drawable) pairs, first match wins. */
    @SafeVarargs
    public static StateListDrawable createStateList(Pair<int[], ? extends Drawable>... states) {
        return ao.j4_2.g0(states);
    }

    /** The owner's lifecycle coroutine scope (LifecycleOwnerKt.getLifecycleScope). */
    public static androidx.lifecycle.LifecycleCoroutineScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}

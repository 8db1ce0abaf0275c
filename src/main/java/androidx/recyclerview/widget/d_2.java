package androidx.recyclerview.widget;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker outline helper (the shrinker placed it in this package): the null checks of an
 * observer lambda's captured receiver and of the value it is given.
 */
public final class d_2 {
    private d_2() {
    }

    public static void g(Object receiver, String receiverName, Object value, String valueName, Object observed) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(value, valueName);
    }
}

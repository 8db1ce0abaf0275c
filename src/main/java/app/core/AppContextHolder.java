/*
 * Static holder for a process-wide Context and a lazily built ActivityTracker. getContext throws
 * an uninitialized-property exception until other code assigns context.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import kotlin.LazyKt;

import kotlin.Lazy;

@SuppressLint("StaticFieldLeak")
public final class AppContextHolder {
    /**
     * Kotlin's default lazy builds the tracker once, on the first read of its value.
     */
    public static final Lazy activityTracker$delegate = LazyKt.lazy(ActivityTrackerFactory.INSTANCE);
    public static Context context;
    public static final AppContextHolder instance = new AppContextHolder();
    public static boolean initialized;

    public final Context getContext() {
        Context context2 = context;
        if (context2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return context2;
    }
}

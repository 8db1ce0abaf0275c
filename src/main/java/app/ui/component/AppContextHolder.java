/*
 * Keeps one Context and a debug flag in static fields; getContext throws
 * UninitializedPropertyAccessException until context has been assigned.
 */
package app.ui.component;

import android.annotation.SuppressLint;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("StaticFieldLeak")
public final class AppContextHolder {
    public static Context context;
    public static boolean debuggable;

    public static Context getContext() {
        Context context = AppContextHolder.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}

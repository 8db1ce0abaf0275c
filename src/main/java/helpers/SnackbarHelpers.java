package helpers;

import android.content.Context;

import app.snackbar.BaseSnackbar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helper the shrinker outlined: sets a snackbar message from a string resource.
 */
public final class SnackbarHelpers {
    private SnackbarHelpers() {
    }

    public static void setMessageRes(Context context, int resId, String expression, BaseSnackbar.SnackbarBuilder builder) {
        String message = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(message, expression);
        builder.setMessage(message);
    }
}

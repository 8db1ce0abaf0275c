package extensions;

import android.content.Context;

import app.snackbar.BaseSnackbar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helper the shrinker outlined: sets a snackbar builder's message from a string resource.
 */
public final class BuilderTexts {
    private BuilderTexts() {
    }

    public static void applyMessage(Context context, int resId, String expression, BaseSnackbar.SnackbarBuilder builder) {
        String message = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(message, expression);
        builder.message = message;
    }
}

package helpers;

import android.content.Context;

import app.snackbar.BaseSnackbar;

/**
 * Shared helper the shrinker outlined under this name too: a snackbar builder's message from a
 * string resource (the same body as SnackbarHelpers.setMessageRes).
 */
public final class MessageHelper {
    private MessageHelper() {
    }

    public static void setMessage(Context context, int resId, String expression, BaseSnackbar.SnackbarBuilder builder) {
        SnackbarHelpers.setMessageRes(context, resId, expression, builder);
    }
}

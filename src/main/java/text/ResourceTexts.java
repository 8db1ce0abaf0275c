package text;

import android.content.Context;

import app.snackbar.BaseSnackbar;
import helpers.SnackbarHelpers;

/**
 * Shared helper the shrinker outlined under this name too: a snackbar builder's message from a
 * string resource (the same body as helpers.SnackbarHelpers.setMessageRes).
 */
public final class ResourceTexts {
    private ResourceTexts() {
    }

    public static void setMessage(Context context, int resId, String expression, BaseSnackbar.SnackbarBuilder builder) {
        SnackbarHelpers.setMessageRes(context, resId, expression, builder);
    }
}

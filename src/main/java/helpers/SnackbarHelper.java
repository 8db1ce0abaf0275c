package helpers;

import android.content.Context;

import app.snackbar.BaseSnackbar;

/**
 * Shared helper the shrinker outlined, under the name the notification screen's snackbar uses:
 * sets a snackbar message from a string resource.
 */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    public static void setMessage(Context context, int resId, String expression, BaseSnackbar.SnackbarBuilder builder) {
        SnackbarHelpers.setMessageRes(context, resId, expression, builder);
    }
}

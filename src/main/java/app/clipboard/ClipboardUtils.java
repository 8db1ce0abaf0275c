package app.clipboard;

import android.content.Context;

import clipboard.ClipboardHelper;

/** Copies text to the system clipboard; true when the text was put there. */
public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static boolean copyToClipboard(String text, Context context) {
        return ClipboardHelper.copy(text, context);
    }
}

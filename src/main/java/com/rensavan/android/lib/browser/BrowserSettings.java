package com.rensavan.android.lib.browser;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Checks the browser screens make before reacting to WebView callbacks. */
public final class BrowserSettings {
    private BrowserSettings() {
    }

    /** True when the Activity behind the context is finishing or already destroyed. */
    public static boolean isContextDestroyed(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Activity) {
            Activity activity = (Activity) current;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}

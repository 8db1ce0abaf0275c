package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

/**
 * A stand-in for the Adjust attribution SDK (not the real SDK): records the calls the app makes
 * and sends nothing.
 */
public final class Adjust {
    /** How many activities are resumed now, as the SDK counts them. */
    public static int resumed;
    /** The last deep link the app reported as opened. */
    public static Uri lastOpenedUrl;

    private Adjust() {
    }

    public static void onResume() {
        resumed++;
    }

    public static void onPause() {
        if (resumed > 0) {
            resumed--;
        }
    }

    public static void appWillOpenUrl(Uri url, Context context) {
        lastOpenedUrl = url;
    }
}

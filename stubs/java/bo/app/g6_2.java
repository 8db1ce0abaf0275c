package bo.app;

import android.util.Log;

/**
 * A stand-in for an internal Braze SDK manager (an obfuscated class of the SDK build the app was
 * made with), not the real SDK. Each handler only logs its event; a6 names a class of the served
 * SDK, as the app's subscriber imports it.
 */
public final class g6_2 {
    private static final String TAG = "BrazeRefresh";

    public static void a(g6_2 manager, b6_2 event) {
        Log.d(TAG, "Internal event " + event);
    }

    public static void a(g6_2 manager, a6 event) {
        Log.d(TAG, "Internal event " + event);
    }
}

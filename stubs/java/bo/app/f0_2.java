package bo.app;

import android.util.Log;

/**
 * A stand-in for the Braze SDK's internal content-card and trigger manager (an obfuscated class of
 * the SDK build the app was made with), not the real SDK. Each handler only logs its event.
 */
public final class f0_2 {
    private static final String TAG = "BrazeCardManager";

    private static void handle(f0_2 manager, Object event) {
        Log.d(TAG, "Internal event " + event);
    }

    public static void a(f0_2 manager, h5_2 event) { handle(manager, event); }

    public static void a(f0_2 manager, c5_2 event) { handle(manager, event); }

    public static void a(f0_2 manager, j5_2 event) { handle(manager, event); }

    public static void a(f0_2 manager, p4_2 event) { handle(manager, event); }

    public static void a(f0_2 manager, q4_2 event) { handle(manager, event); }
}

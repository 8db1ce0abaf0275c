package bo.app;

import android.util.Log;

/**
 * A stand-in for the Braze SDK's internal event manager (an obfuscated class of the SDK build the
 * app was made with), not the real SDK: the served Braze SDK keeps no such public class. Each
 * handler only logs the internal event it was given. The n0, e6 and l6 parameters name classes of
 * the served SDK, as the app's subscribers import them.
 */
public final class z0_2 {
    private static final String TAG = "BrazeEventManager";

    private static void handle(z0_2 manager, Object event) {
        Log.d(TAG, "Internal event " + event);
    }

    public static void a(z0_2 manager, n0 event) { handle(manager, event); }

    public static void a(z0_2 manager, n1_2 event) { handle(manager, event); }

    public static void a(z0_2 manager, z4_2 event) { handle(manager, event); }

    public static void a(z0_2 manager, e6 event) { handle(manager, event); }

    public static void a(z0_2 manager, c6_2 event) { handle(manager, event); }

    public static void a(z0_2 manager, k3_2 event) { handle(manager, event); }

    public static void a(z0_2 manager, g5_2 event) { handle(manager, event); }

    public static void a(z0_2 manager, l6 event) { handle(manager, event); }

    public static void a(z0_2 manager, p0_2 event) { handle(manager, event); }

    public static void a(z0_2 manager, c3_2 event) { handle(manager, event); }

    public static void a(z0_2 manager, m5_2 event) { handle(manager, event); }

    public static void a(z0_2 manager, n6_2 event) { handle(manager, event); }

    public static void a(z0_2 manager, e5_2 event) { handle(manager, event); }
}

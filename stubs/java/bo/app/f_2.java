package bo.app;

import android.util.Log;

/**
 * A stand-in for an internal Braze SDK feed handler (an obfuscated class of the SDK build the app
 * was made with), not the real SDK. The handler only logs its event; g2 names a class of the
 * served SDK, as the app's subscriber imports it.
 */
public final class f_2 {
    public static void a(f_2 handler, g2 target, m0_2 event) {
        Log.d("BrazeFeed", "Internal feed event " + event);
    }
}

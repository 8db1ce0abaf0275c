package bo.app;

import android.util.Log;

/**
 * A stand-in for an internal Braze SDK manager (an obfuscated class of the SDK build the app was
 * made with), not the real SDK. The handler only logs its event.
 */
public final class m_2 {
    public static void a(m_2 manager, e5_2 event) {
        Log.d("BrazeManager", "Internal event " + event);
    }
}

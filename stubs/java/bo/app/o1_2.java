package bo.app;

import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * A stand-in for the Braze SDK's internal geofence-result helper (an obfuscated class of the SDK
 * build the app was made with), not the real SDK: the served Braze SDK keeps no such public
 * helper. It only logs the outcome of registering or removing the geofences.
 */
public final class o1_2 {
    private static final String TAG = "BrazeGeofences";

    private o1_2() {
    }

    /** The geofences were registered. */
    public static void a(Context context, List<?> geofences, Void result) {
        Log.d(TAG, "Registered " + (geofences == null ? 0 : geofences.size()) + " geofences");
    }

    /** The geofences were removed. */
    public static void b(Context context, List<?> geofences, Void result) {
        Log.d(TAG, "Removed " + (geofences == null ? 0 : geofences.size()) + " geofences");
    }

    /** A geofence request of that manager failed. */
    public static void a(w1 manager, Exception e) {
        Log.w(TAG, "Geofence request failed", e);
    }

    /** A geofence request of that manager succeeded. */
    public static void a(w1 manager, Void result) {
        Log.d(TAG, "Geofence request succeeded");
    }
}

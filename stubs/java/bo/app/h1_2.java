package bo.app;

import android.util.Log;

import com.google.android.gms.tasks.Task;

/**
 * A stand-in for the Braze SDK's internal push-token task listener (an obfuscated class of the
 * SDK build the app was made with), not the real SDK: the served Braze SDK keeps no such public
 * listener. It only logs whether the token task succeeded.
 */
public final class h1_2 {
    private static final String TAG = "BrazePushToken";

    /** The token task of that listener finished. */
    public static void a(h1_2 listener, Task<?> task) {
        if (task.isSuccessful()) {
            Log.d(TAG, "Push token task succeeded");
        } else {
            Log.w(TAG, "Push token task failed", task.getException());
        }
    }
}

package intents;

import android.content.Intent;

/**
 * Stand-in for firebase-messaging's WakeLockHolder (package-private in the real library; not the
 * real class): process(intent) releases the wake lock taken for a wakeful intent. The stand-in takes
 * no wake locks, so there is nothing to release.
 */
public final class IntentProcessor {
    private IntentProcessor() {
    }

    public static void process(Intent intent) {
    }
}

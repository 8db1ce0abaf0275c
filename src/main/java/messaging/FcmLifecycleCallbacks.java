package messaging;

import android.content.Intent;

/**
 * The messaging library's activity callbacks under the name this app's copy uses: a is the step
 * run for an activity started from a notification. The library's own step (logging the opened
 * notification) is not public, so here it only reads the intent's extras.
 */
public final class FcmLifecycleCallbacks {
    public void a(Intent intent) {
        if (intent != null) {
            intent.getExtras();
        }
    }
}

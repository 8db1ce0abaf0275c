package requests;

import android.content.Intent;

import app.tasks.Task;

/**
 * One intent handled off the main thread (the messaging SDK's intent service: when its task ends,
 * the intent's wake lock is released). The SDK keeps this internal; this holds what the project's
 * merged callback (dralabex.MultiActionCallback) calls.
 */
public final class IntentRequest {
    private IntentRequest() {
    }

    /** The task handling the intent ended: the intent is finished with. */
    public static void handleResult(IntentRequest request, Intent intent, Task task) {
    }
}

package app.ui.internal;

import messaging.TaskResult;

/**
 * Stand-in for the token-request step inside Firebase Messaging, which the library keeps private:
 * only what the merged DelegatingCallback branch copied from it calls. Firebase Messaging uses its
 * own.
 */
public final class FirebaseMessaging {
    public TaskResult lastRequest;

    public static void completeToken(FirebaseMessaging messaging, TaskResult request) {
        messaging.lastRequest = request;
    }
}

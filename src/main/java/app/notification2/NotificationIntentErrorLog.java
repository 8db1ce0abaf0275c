/*
 * Returns a fixed log message on invoke, for a failure while handling a notification-opened
 * intent; callers can share the static instance.
 */
package app.notification2;

public final class NotificationIntentErrorLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NotificationIntentErrorLog instance = new NotificationIntentErrorLog();

    public NotificationIntentErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Exception occurred attempting to handle notification opened intent.";
    }
}

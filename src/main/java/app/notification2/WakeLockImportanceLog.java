/*
 * Builds, when invoked, a message naming the channel's importance for a skipped wake-lock. The
 * importance is read at invoke time, so a null channel fails only then.
 */
package app.notification2;

import android.app.NotificationChannel;

public final class WakeLockImportanceLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final NotificationChannel notificationChannel;

    public WakeLockImportanceLog(NotificationChannel channel) {
        super(0);
        this.notificationChannel = channel;
    }

    @Override
    public final Object invoke() {
        return kotlin.jvm.internal.Intrinsics.stringPlus("Not acquiring wake-lock for Android O+ notification with importance: ", this.notificationChannel.getImportance());
    }
}

package common;

import android.app.PendingIntent;
import android.os.Build;

/** The flags the measurement code gives its PendingIntents: immutable where the platform has it. */
public final class PendingIntentFlags {
    public static final int FLAGS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;

    private PendingIntentFlags() {
    }
}

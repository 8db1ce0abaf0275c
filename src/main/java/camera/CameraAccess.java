/*
 * Pairs an Analytics sink with the Context that its logEvent calls take, along with an event name,
 * a value and an extra object.
 */
package camera;

import android.content.Context;

/** Reports camera access events through its analytics. */
public final class CameraAccess {
    public interface Analytics {
        void logEvent(Context context, String name, String value, Object extra);
    }

    public final Analytics analytics;
    public final Context context;

    public CameraAccess(Analytics analytics, Context context) {
        this.analytics = analytics;
        this.context = context;
    }
}

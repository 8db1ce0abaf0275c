package measurement.internal;

import android.content.Context;

/**
 * What the measurement components share: the context, the log and the user-property tracker.
 */
public class ServiceRuntime {
    public final Context context;
    public final Log log = new Log();
    public final PropertyTracker propertyTracker = new PropertyTracker();

    public ServiceRuntime(Context context) {
        this.context = context;
    }

    public final Log getLog() {
        return this.log;
    }

    public final PropertyTracker getPropertyTracker() {
        return this.propertyTracker;
    }

    public static final class Log {
        public final Channel verbose = new Channel(android.util.Log.VERBOSE);
    }

    /** Writes to the platform log under the "FA" tag when that level is loggable. */
    public static final class Channel {
        public final int level;

        public Channel(int level) {
            this.level = level;
        }

        public final void log(String message) {
            if (android.util.Log.isLoggable("FA", this.level)) {
                android.util.Log.println(this.level, "FA", message);
            }
        }
    }
}

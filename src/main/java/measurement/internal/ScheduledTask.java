package measurement.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * A task posted on the main looper; cancel removes it if it is still pending.
 */
public abstract class ScheduledTask {
    public final ServiceRuntime runtime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable runnable = this::run;

    public ScheduledTask(ServiceRuntime runtime) {
        this.runtime = runtime;
    }

    public abstract void run();

    public final void cancel() {
        this.handler.removeCallbacks(this.runnable);
    }
}

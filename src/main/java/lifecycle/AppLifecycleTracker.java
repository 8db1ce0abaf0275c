/*
 * Counts the started activities and keeps the activity that was most recently created, started or
 * resumed. isInForeground is true while at least one activity is started. The state lives in one
 * lazily built instance reached through companion.getInstance(), and it changes only once that
 * instance is registered for the Application's activity callbacks.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One shared tracker of the app's activities: which activity is in front and how many are started.
 * Registered once for activity callbacks by app.init.LifecycleRegistrar.
 */
public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static final Companion companion = new Companion();
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls receive the same
     * instance.
     */
    public static final Lazy<AppLifecycleTracker> holder = LazyKt.lazy(AppLifecycleTracker::new);

    public boolean registered;
    public Activity currentActivity;
    public int startedCount;

    public static final class Companion {
        public AppLifecycleTracker getInstance() {
            return holder.getValue();
        }
    }

    public boolean isInForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count at zero or above when a stop arrives without a counted start,
        // as for an activity started before registration.
        if (startedCount > 0) startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the current activity is destroyed; destroying an older activity leaves
        // the front one in place.
        if (activity == currentActivity) currentActivity = null;
    }
}

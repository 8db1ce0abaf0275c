/*
 * Receiver for the destroy, stop and start events sent by LifecycleTracker.
 */
package app.lifecycle;

public interface LifecycleListener {
    void onDestroy();

    void onStop();

    void onStart();
}

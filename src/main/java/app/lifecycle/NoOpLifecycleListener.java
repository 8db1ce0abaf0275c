/*
 * Answers every LifecycleCallback event with an empty body, so no event does anything.
 */
package app.lifecycle;

public class NoOpLifecycleListener implements LifecycleCallback {
    @Override
    public void onDestroy() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
    }
}

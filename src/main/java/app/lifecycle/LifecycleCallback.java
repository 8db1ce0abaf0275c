/*
 * Adds only an empty nested Callback interface to the LifecycleListener callbacks.
 */
package app.lifecycle;

public interface LifecycleCallback extends LifecycleListener {
    interface Callback {
    }
}

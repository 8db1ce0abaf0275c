/*
 * Keeps a set of lifecycle listeners and broadcasts start, stop and destroy to them, remembering
 * the last state so that late listeners catch up.
 */
package app.lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.event.EventBridge;

import com.bumptech.glide.util.Util;

public class LifecycleTracker implements EventBridge {
    /**
     * Weak keys let a listener be collected once nothing else holds it, which drops it from the
     * set.
     */
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());
    public boolean isDestroyed;
    public boolean isStarted;

    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);

        // A newly added listener is told the current state at once, and destroyed takes precedence
        // over started.
        if (isDestroyed) {
            listener.onDestroy();
        } else if (isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    public void notifyDestroy() {
        isDestroyed = true;

        // Iterates a snapshot, so a listener may add or remove listeners from inside its callback.
        for (LifecycleListener listener : Util.getSnapshot(listeners)) {
            listener.onDestroy();
        }
    }

    public void notifyStart() {
        isStarted = true;

        for (LifecycleListener listener : Util.getSnapshot(listeners)) {
            listener.onStart();
        }
    }

    public void notifyStop() {
        isStarted = false;

        for (LifecycleListener listener : Util.getSnapshot(listeners)) {
            listener.onStop();
        }
    }
}

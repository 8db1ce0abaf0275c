package app.event;

import androidx.lifecycle.Observer;

/**
 * Merged interface: a LiveData observer (onEvent receives each value) and the marker type that
 * view states, repositories and APIs are passed as.
 */
public interface EventBridge extends Observer<Object> {
    default void onEvent(Object value) {
    }

    @Override
    default void onChanged(Object value) {
        onEvent(value);
    }
}

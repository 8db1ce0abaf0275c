package app.observer;

import app.event.EventBridge;

/** A LiveData observer that takes each value in onValue. */
public interface ValueObserver extends EventBridge {
    void onValue(Object value);

    @Override
    default void onEvent(Object value) {
        onValue(value);
    }
}

package consumer;

import app.event.EventBridge;

/**
 * Receives each value of a LiveData it observes: the observer's onEvent hands the value to
 * dispatch.
 */
public interface EventConsumer extends EventBridge {
    void dispatch(Object value);

    /** The value function of the same dispatcher (a check applied to its target). */
    Object apply(Object value);

    @Override
    default void onEvent(Object value) {
        dispatch(value);
    }
}

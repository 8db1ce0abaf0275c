package app.ui;

/**
 * A screen whose branch of a merged dispatcher (DelegatingCallback, ClickDispatcher,
 * ActionRunnable, DispatchingCallback, ...) runs from the screen's own package. The dispatcher
 * passes itself, its kind and the branch's argument instead of naming the screen class, which had
 * tied the base views and the screens into one dependency cycle.
 */
public interface CallbackTarget {
    void onDelegatedEvent(Object dispatcher, int kind, Object value);
}

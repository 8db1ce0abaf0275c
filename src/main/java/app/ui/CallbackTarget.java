package app.ui;

/**
 * A screen whose branch of a merged dispatcher (DelegatingCallback, ClickDispatcher) runs from the
 * screen's own package. The dispatcher reaches it through this type instead of naming the screen
 * class, which had made BaseFragment and the base views depend on every screen.
 */
public interface CallbackTarget {
    void onDelegatedEvent(int kind, Object value);
}

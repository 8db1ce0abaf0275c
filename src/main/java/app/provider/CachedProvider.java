package app.provider;

import app.inject.Provider;
import app.ui.cards.CardActionsView;

/**
 * The asset-pack component's scoping wrapper: resolves its source once, on first use, and returns
 * that same value afterwards.
 */
public final class CachedProvider implements CardActionsView, Provider<Object> {
    /** Marks a value not resolved yet. */
    public static final Object UNINITIALIZED = new Object();

    private CardActionsView source;
    private volatile Object value = UNINITIALIZED;

    public CachedProvider(CardActionsView source) {
        this.source = source;
    }

    @Override
    public Object loadPendingCards() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    result = source.loadPendingCards();
                    value = result;
                    source = null;
                }
            }
        }
        return result;
    }

    @Override
    public Object get() {
        return loadPendingCards();
    }
}

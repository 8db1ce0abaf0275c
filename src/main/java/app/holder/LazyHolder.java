package app.holder;

import app.ui.cards.CardActionsView;
import app.ui.cards.CoroutineUtils;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * Holds a lazily created shared instance and a {@link CardActionsView} store.
 */
public class LazyHolder {

    /**
     * Built from LazyInitializer.instance, whose invoke creates a new LazyHolder.
     */
    public static final Lazy<LazyHolder> lazyInstance = LazyKt.lazy(LazyInitializer.instance);

    /**
     * This is always null.
     */
    public static final Placeholder empty = null;

    public CardActionsView store;

    public LazyHolder() {
        // Every holder starts with its own CoroutineUtils as its store.
        store = new CoroutineUtils();
    }

    public static final class Placeholder {}

}

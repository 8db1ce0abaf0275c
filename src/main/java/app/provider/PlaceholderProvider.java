package app.provider;

import app.ui.cards.CardActionsView;

/**
 * A provider handed out before the one it stands for exists; delegate is set once, later, and every
 * call goes to it.
 */
public final class PlaceholderProvider<T> implements CardActionsView {
    public CardActionsView delegate;

    @Override
    public Object loadPendingCards() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.loadPendingCards();
    }
}

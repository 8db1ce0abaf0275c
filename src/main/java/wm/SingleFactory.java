package wm;

import android.content.Context;

import app.data.Repository;
import app.ui.cards.CardActionsView;

/** Provides the asset-pack repository of the module's context; the marker only picks this constructor. */
public final class SingleFactory implements CardActionsView {
    public final CardActionsView contextSource;

    public SingleFactory(CardActionsView contextSource, short[] marker) {
        this.contextSource = contextSource;
    }

    @Override
    public Object loadPendingCards() {
        return new Repository((Context) contextSource.loadPendingCards());
    }
}

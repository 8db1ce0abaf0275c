package x1;

import app.ui.cards.CardActionsView;

import kotlin.Triple;

/** A provider of the asset-pack component built from three sources; index picks what it builds. */
public final class SwitchingFactory implements CardActionsView {
    public final CardActionsView first;
    public final CardActionsView second;
    public final CardActionsView third;
    public final int index;

    public SwitchingFactory(CardActionsView first, CardActionsView second, CardActionsView third, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public Object loadPendingCards() {
        return new Triple<>(first.loadPendingCards(), second.loadPendingCards(), third.loadPendingCards());
    }
}

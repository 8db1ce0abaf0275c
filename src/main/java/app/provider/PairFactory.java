package app.provider;

import android.content.Context;

import app.ui.cards.CardActionsView;

/**
 * Builds a value from two sources. The marker's type only picks the variant: short[] builds the
 * file access from the context and the settings; the others hand both values on as a pair.
 */
public final class PairFactory implements CardActionsView {
    public final int kind;
    public final CardActionsView first;
    public final CardActionsView second;

    public PairFactory(CardActionsView first, CardActionsView second) {
        this(first, second, 0);
    }

    public PairFactory(CardActionsView first, CardActionsView second, short[] marker) {
        this(first, second, 1);
    }

    public PairFactory(CardActionsView first, CardActionsView second, char[] marker) {
        this(first, second, 2);
    }

    public PairFactory(CardActionsView first, CardActionsView second, int[] marker) {
        this(first, second, 3);
    }

    public PairFactory(CardActionsView first, CardActionsView second, byte[] marker) {
        this(first, second, 4);
    }

    private PairFactory(CardActionsView first, CardActionsView second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object loadPendingCards() {
        if (kind == 1) {
            return new FileChooserAction((Context) first.loadPendingCards(), second.loadPendingCards());
        }
        return new kotlin.Pair<>(first.loadPendingCards(), second.loadPendingCards());
    }
}

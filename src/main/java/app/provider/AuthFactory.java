package app.provider;

import app.ui.cards.CardActionsView;

/**
 * Joins eight sources. The first constructor builds the download parts' sources into one array;
 * the second (marker only picks it) builds the HttpUrlParts the storage reads.
 */
public final class AuthFactory implements CardActionsView {
    public final boolean urlParts;
    public final CardActionsView[] sources;

    public AuthFactory(CardActionsView first, CardActionsView second, CardActionsView third, CardActionsView fourth, CardActionsView fifth, CardActionsView sixth, CardActionsView seventh, CardActionsView eighth) {
        this.urlParts = false;
        this.sources = new CardActionsView[] {first, second, third, fourth, fifth, sixth, seventh, eighth};
    }

    public AuthFactory(CardActionsView first, CardActionsView second, CardActionsView third, CardActionsView fourth, CardActionsView fifth, CardActionsView sixth, CardActionsView seventh, CardActionsView eighth, byte[] marker) {
        this.urlParts = true;
        this.sources = new CardActionsView[] {first, second, third, fourth, fifth, sixth, seventh, eighth};
    }

    @Override
    public Object loadPendingCards() {
        Object[] values = new Object[sources.length];
        for (int i = 0; i < sources.length; i++) {
            values[i] = sources[i].loadPendingCards();
        }
        return urlParts ? new HttpUrlParts(values) : values;
    }
}

package androidx.lifecycle;

import app.ui.cards.CardActionsView;

/**
 * A class the shrinker merged under this name (not part of Lifecycle): a provider of the asset-pack
 * component picked by index. Index 10 is the name of the storage's sub-folder; none is used, so the
 * storage sits straight in the external files folder.
 */
public final class v_2 implements CardActionsView {
    public final CardActionsView source;
    public final int index;

    public v_2(CardActionsView source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object loadPendingCards() {
        return null;
    }
}

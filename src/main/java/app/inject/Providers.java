package app.inject;

import app.provider.CachedProvider;
import app.ui.cards.CardActionsView;

/** Wraps an asset-pack source so that it is resolved on first use only, and once. */
public final class Providers {
    private Providers() {
    }

    public static Provider wrap(CardActionsView source) {
        if (source instanceof Provider) {
            return (Provider) source;
        }
        return new CachedProvider(source);
    }
}

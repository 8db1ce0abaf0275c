package streams;

import app.ui.cards.CardActionsView;

/** Outline of the asset-pack component's lazy stream provider: the value is fetched on first use. */
public final class StreamFactory {
    private StreamFactory() {
    }

    /** A lazy handle on the provider's value (fetched once, on the first get). */
    public static dagger.Lazy<Object> fromTarget(CardActionsView provider) {
        return new dagger.Lazy<Object>() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = provider.loadPendingCards();
                    done = true;
                }
                return value;
            }
        };
    }
}

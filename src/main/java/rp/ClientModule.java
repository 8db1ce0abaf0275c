package rp;

import app.ui.cards.CardActionsView;

import up.ClientConfig;

/** The asset-pack component's module of client settings. */
public final class ClientModule {
    private ClientModule() {
    }

    /** Provides the client settings, a new one each call. */
    public static final CardActionsView CLIENT_CONFIG_FACTORY = new CardActionsView() {
        @Override
        public Object loadPendingCards() {
            return new ClientConfig();
        }
    };
}

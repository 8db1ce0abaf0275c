/*
 * Holds one EventBridge reference, set once at construction and exposed publicly.
 */
package provider.holders;

import app.event.EventBridge;

public final class ProviderHolderB {
    public final EventBridge provider;

    public ProviderHolderB(EventBridge provider) {
        this.provider = provider;
    }
}

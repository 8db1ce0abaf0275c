/*
 * Holds one EventBridge reference, set once at construction and exposed publicly.
 */
package provider.holders;

import app.event.EventBridge;

public final class ProviderHolder {
    public final EventBridge provider;

    public ProviderHolder(EventBridge provider) {
        this.provider = provider;
    }
}

package provider.holders;

import app.event.EventBridge;

/**
 * Carries one AppBridge that stays the same for the object's lifetime.
 */
public final class ProviderHolderD {
    public final EventBridge provider;

    public ProviderHolderD(EventBridge provider) {
        this.provider = provider;
    }
}

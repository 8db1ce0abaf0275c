package provider.holders;

import app.bridge.AppBridge;

/**
 * Carries one AppBridge that stays the same for the object's lifetime.
 */
public final class ProviderHolderD {
    public final AppBridge provider;

    public ProviderHolderD(AppBridge provider) {
        this.provider = provider;
    }
}

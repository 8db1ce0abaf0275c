package provider.holders;

import app.bridge.AppBridge;

/**
 * Keeps the AppBridge given at construction; it cannot be replaced later.
 */
public final class ProviderHolderB {
    public final AppBridge provider;

    public ProviderHolderB(AppBridge provider) {
        this.provider = provider;
    }
}

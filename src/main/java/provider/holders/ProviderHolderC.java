package provider.holders;

import app.bridge.AppBridge;

/**
 * Single final AppBridge reference, assigned once in the constructor.
 */
public final class ProviderHolderC {
    public final AppBridge provider;

    public ProviderHolderC(AppBridge provider) {
        this.provider = provider;
    }
}

package provider.holders;

import app.bridge.AppBridge;

/**
 * Wraps a single AppBridge; the final field is never reassigned.
 */
public final class ProviderHolder {
    public final AppBridge provider;

    public ProviderHolder(AppBridge provider) {
        this.provider = provider;
    }
}

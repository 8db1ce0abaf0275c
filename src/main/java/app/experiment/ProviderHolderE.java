/*
 * Holds one AppBridge reference, set once at construction and exposed as a public final field.
 */
package app.experiment;

import app.bridge.AppBridge;

public final class ProviderHolderE {
    public final AppBridge provider;

    public ProviderHolderE(AppBridge provider) {
        this.provider = provider;
    }
}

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

    /** The voucher check (validateVoucher) under the name the voucher dialog reads. */
    public EventBridge getProviderD() {
        return provider;
    }
}

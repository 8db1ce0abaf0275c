package provider.holders;

import app.event.EventBridge;

/**
 * Single final AppBridge reference, assigned once in the constructor.
 */
public final class ProviderHolderC {
    public final EventBridge provider;

    public ProviderHolderC(EventBridge provider) {
        this.provider = provider;
    }

    /** The voucher list source (getVouchers) under the name the voucher dialog reads. */
    public EventBridge getVoucherListUseCase() {
        return provider;
    }
}

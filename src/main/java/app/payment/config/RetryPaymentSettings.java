package app.payment.config;

import app.event.EventBridge;

import settings.SettingsStore;

/**
 * Reads the retry-payment button flag from the settings store each time, so a changed value shows
 * on the next call.
 */
public final class RetryPaymentSettings implements EventBridge {
    public final SettingsStore preferences;

    public RetryPaymentSettings(SettingsStore settingsStore) {
        this.preferences = settingsStore;
    }

    @Override
    public boolean isRetryPaymentButtonEnabled() {
        return this.preferences.getBoolean("retry_payment_button_enabled");
    }
}

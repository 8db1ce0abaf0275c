/*
 * Reports whether the retry payment button is enabled by reading the boolean
 * retry_payment_button_enabled from Firebase Remote Config each time it is asked.
 */
package app.payment.config;

import app.event.EventBridge;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RetryPaymentSettings implements EventBridge {
    public final FirebaseRemoteConfig preferences;

    public RetryPaymentSettings(FirebaseRemoteConfig settingsStore) {
        this.preferences = settingsStore;
    }

    @Override
    public boolean isRetryPaymentButtonEnabled() {
        return this.preferences.getBoolean("retry_payment_button_enabled");
    }
}

/*
 * Adapts a SettingsDelegates object to FormValidator. Each getter and setter forwards to one
 * delegated property and passes the delegate itself plus a fixed entry of delegatedProperties.
 */
package app.preferences;

import settings.SettingsDelegates;

import form.FormValidator;

public final class SettingsStore implements FormValidator {
    public final SettingsDelegates delegate;

    public SettingsStore(SettingsDelegates delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getAuthToken() {
        // Index 0 of delegatedProperties goes with authToken and index 1 with biometricEnabled, so
        // each getter must use the same index as its setter.
        return (String) delegate.authToken.getValue(delegate, SettingsDelegates.delegatedProperties[0]);
    }

    @Override
    public void setAuthToken(String token) {
        delegate.authToken.setValue(delegate, SettingsDelegates.delegatedProperties[0], token);
    }

    @Override
    public boolean isBiometricEnabled() {
        // The Boolean cast is unboxed on return, so a null stored value throws
        // NullPointerException here.
        return (Boolean) delegate.biometricEnabled.getValue(delegate, SettingsDelegates.delegatedProperties[1]);
    }

    @Override
    public void setBiometricEnabled(boolean enabled) {
        delegate.biometricEnabled.setValue(delegate, SettingsDelegates.delegatedProperties[1], enabled);
    }
}

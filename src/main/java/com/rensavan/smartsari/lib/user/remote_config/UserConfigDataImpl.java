/*
 * Implements UserConfigData by asking RemoteConfig for the value under the user_consent_config
 * key, converted to UserConsentConfigSchema. UserConfigMapper registers the default object for
 * that same key.
 */
package com.rensavan.smartsari.lib.user.remote_config;

import remoteconfig.RemoteConfig;

public final class UserConfigDataImpl implements UserConfigData {
    private final RemoteConfig remoteConfig;

    public UserConfigDataImpl(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public UserConsentConfigSchema getUserConsentConfig() {
        return remoteConfig.getValue(
                UserConfigMapper.USER_CONSENT_CONFIG,
                UserConsentConfigSchema.class
        );
    }


}

/*
 * Reads the KYC skip and migration flags from remote config on each call, using the keys the
 * mapper declares; nothing is cached. The interface's isVerificationSkipped builds on
 * isSkipEnabled.
 */
package com.rensavan.smartsari.lib.kyc.remote_config;

import remoteconfig.RemoteConfig;

public final class KycConfigToggleImpl implements KycConfigToggle {
    private final RemoteConfig remoteConfig;

    public KycConfigToggleImpl(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public boolean isMigrationEnabled() {
        return this.remoteConfig.getBoolean(KycConfigMapper.KYC_MIGRATION_ENABLED);
    }

    public boolean isSkipEnabled() {
        return this.remoteConfig.getBoolean(KycConfigMapper.KYC_SKIP_ENABLED);
    }
}

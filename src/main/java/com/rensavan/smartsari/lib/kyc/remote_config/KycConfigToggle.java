package com.rensavan.smartsari.lib.kyc.remote_config;

/**
 * Remote KYC flags, each read from a key defined in KycConfigMapper.
 */
public interface KycConfigToggle {
    boolean isMigrationEnabled();

    boolean isSkipEnabled();
}

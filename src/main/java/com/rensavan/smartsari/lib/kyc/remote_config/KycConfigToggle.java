package com.rensavan.smartsari.lib.kyc.remote_config;

/**
 * Remote KYC flags, each read from a key defined in KycConfigMapper.
 */
public interface KycConfigToggle {
    boolean isMigrationEnabled();

    boolean isSkipEnabled();

    /** Verification counts as skipped when the skip flag is on (the product screens' check). */
    default boolean isVerificationSkipped() {
        return isSkipEnabled();
    }
}

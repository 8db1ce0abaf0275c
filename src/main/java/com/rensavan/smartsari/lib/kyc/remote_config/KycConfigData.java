/*
 * Contract for reading the KYC flow settings as one typed schema.
 */
package com.rensavan.smartsari.lib.kyc.remote_config;

public interface KycConfigData {
    KycFlowConfigSchema getFlowConfig();
}

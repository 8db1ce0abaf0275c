/*
 * Reads the KYC flow settings from remote config on each call, converting the value under the
 * mapper's flow key to the schema class.
 */
package com.rensavan.smartsari.lib.kyc.remote_config;

import remoteconfig.RemoteConfig;

public final class KycConfigDataImpl implements KycConfigData {
    private final RemoteConfig remoteConfig;

    public KycConfigDataImpl(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public KycFlowConfigSchema getFlowConfig() {
        return this.remoteConfig.getValue(KycConfigMapper.KYC_FLOW_CONFIG, KycFlowConfigSchema.class);
    }
}

package com.rensavan.smartsari.lib.kyc.remote_config;

import a3.d_2;

import java.util.List;
import java.util.Map;

import remoteconfig.RemoteConfigMapper;

import uv.f;

public final class KycConfigMapper implements RemoteConfigMapper {
    public static final String KYC_FLOW_CONFIG = "kyc_flow_config";
    public static final KycConfigMapper INSTANCE = new KycConfigMapper();
    public static final String KYC_MIGRATION_ENABLED = "kyc_migration_enabled";
    public static final String KYC_SKIP_ENABLED = "kyc_skip_enabled";

    public List<f<String, Boolean>> getBooleanDefaults() {
        // Both KYC flags default to false until remote config turns them on.
        return d_2.I7(new f[]{new f<>(KYC_SKIP_ENABLED, Boolean.FALSE), new f<>(KYC_MIGRATION_ENABLED, Boolean.FALSE)});
    }

    public List<f<String, Object>> getObjectDefaults() {
        // Mask 1 makes the default schema use the three built-in document types.
        return d_2.H7(new f<>(KYC_FLOW_CONFIG, new KycFlowConfigSchema(null, 1)));
    }

    public Map<String, Object> getDefaults() {
        return RemoteConfigMapper.DefaultImpls.getDefaults(this);
    }
}

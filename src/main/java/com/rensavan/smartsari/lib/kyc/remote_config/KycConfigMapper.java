/*
 * Declares remote-config defaults for KYC: two boolean flags, skip and migration, both off, and
 * one object default for the flow config. KycConfigDataImpl and KycConfigToggleImpl read these
 * same keys.
 */
package com.rensavan.smartsari.lib.kyc.remote_config;


import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Map;

import remoteconfig.RemoteConfigMapper;

import kotlin.Pair;

public final class KycConfigMapper implements RemoteConfigMapper {
    public static final String KYC_FLOW_CONFIG = "kyc_flow_config";
    public static final KycConfigMapper INSTANCE = new KycConfigMapper();
    public static final String KYC_MIGRATION_ENABLED = "kyc_migration_enabled";
    public static final String KYC_SKIP_ENABLED = "kyc_skip_enabled";

    public List<Pair<String, Boolean>> getBooleanDefaults() {
        return CollectionsKt.listOf(new Pair[]{new Pair<>(KYC_SKIP_ENABLED, Boolean.FALSE), new Pair<>(KYC_MIGRATION_ENABLED, Boolean.FALSE)});
    }

    public List<Pair<String, Object>> getObjectDefaults() {
        // Mask 1 ignores the null list and fills in the three default document types.
        return CollectionsKt.listOf(new Pair<>(KYC_FLOW_CONFIG, new KycFlowConfigSchema(null, 1)));
    }

    public Map<String, Object> getDefaults() {
        return RemoteConfigMapper.DefaultImpls.getDefaults(this);
    }
}

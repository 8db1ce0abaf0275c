/*
 * Supplies remote config defaults for user settings. There are no boolean defaults and one object
 * default, which pairs user_consent_config with a UserConsentConfigSchema. getDefaults builds the
 * combined map through RemoteConfigMapper's shared implementation.
 */
package com.rensavan.smartsari.lib.user.remote_config;


import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Map;

import remoteconfig.RemoteConfigMapper;

import kotlin.Pair;

import kotlin.collections.EmptyList;

public final class UserConfigMapper implements RemoteConfigMapper {

    public static final String USER_CONSENT_CONFIG = "user_consent_config";
    public static final UserConfigMapper INSTANCE = new UserConfigMapper();

    @Override
    public List<Pair<String, Boolean>> getBooleanDefaults() {
        return EmptyList.INSTANCE;
    }

    @Override
    public List<Pair<String, Object>> getObjectDefaults() {
        // The field lastUpdatedConsent on this default stays null, so getLastUpdatedConsentDate()
        // on it returns new Date(0).
        final UserConsentConfigSchema userConsentConfigSchema = new UserConsentConfigSchema(null, 1);

        return CollectionsKt.listOf(
                new Pair<>(USER_CONSENT_CONFIG, userConsentConfigSchema)
        );
    }

    @Override
    public Map<String, Object> getDefaults() {
        return RemoteConfigMapper.DefaultImpls.getDefaults(this);
    }
}

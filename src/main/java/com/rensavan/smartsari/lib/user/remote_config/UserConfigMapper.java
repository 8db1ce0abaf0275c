package com.rensavan.smartsari.lib.user.remote_config;

import a3.d_2;

import java.util.List;
import java.util.Map;

import remoteconfig.RemoteConfigMapper;

import uv.f;

import vv.n_2;

public final class UserConfigMapper implements RemoteConfigMapper {

    /**
     * This key is shared by the lookup in UserConfigDataImpl and the default registered below.
     */
    public static final String USER_CONSENT_CONFIG = "user_consent_config";
    public static final UserConfigMapper INSTANCE = new UserConfigMapper();

    @Override
    public List<f<String, Boolean>> booleanEntries() {
        return n_2.a;
    }

    @Override
    public List<f<String, Object>> objectEntries() {
        // The default registered for the key is a schema with no timestamp.
        final UserConsentConfigSchema userConsentConfigSchema = new UserConsentConfigSchema(null, 1);

        return d_2.H7(
                new f<>(USER_CONSENT_CONFIG, userConsentConfigSchema)
        );
    }

    @Override
    public Map<String, Object> toMap() {
        return RemoteConfigMapper.DefaultImpls.toMap(this);
    }
}

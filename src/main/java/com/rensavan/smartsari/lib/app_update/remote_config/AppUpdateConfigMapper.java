/*
 * Supplies remote-config defaults for the app-update settings: no boolean flags and a single
 * object default, a schema with every field at its built-in value, registered under the same key
 * AppUpdateConfigDataImpl reads.
 */
package com.rensavan.smartsari.lib.app_update.remote_config;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import remoteconfig.RemoteConfigMapper;

import kotlin.Pair;

import kotlin.collections.EmptyList;

public final class AppUpdateConfigMapper implements RemoteConfigMapper {
    public static final String APP_UPDATE_VERSION_CONFIG = "app_update_version_config";
    public static final AppUpdateConfigMapper INSTANCE = new AppUpdateConfigMapper();

    public List<Pair<String, Boolean>> getBooleanDefaults() {
        return EmptyList.INSTANCE;
    }

    public List<Pair<String, Object>> getObjectDefaults() {
        // Mask 7 sets all three default bits, so the zero arguments are ignored and the result is
        // soft 0, forced 0, reminder 7.
        return CollectionsKt.listOf(new Pair<>(APP_UPDATE_VERSION_CONFIG, new AppUpdateConfigSchema(0, 0, 0, 7)));
    }

    public Map<String, Object> getDefaults() {
        // Delegates to the interface's shared implementation, passing this mapper.
        return RemoteConfigMapper.DefaultImpls.getDefaults(this);
    }
}

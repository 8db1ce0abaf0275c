/*
 * Reads the app-update settings from remote config on each call, asking for the value under the
 * mapper's key and converting it to the schema class; nothing is cached here.
 */
package com.rensavan.smartsari.lib.app_update.remote_config;

import remoteconfig.RemoteConfig;

public final class AppUpdateConfigDataImpl implements AppUpdateConfigData {
    private final RemoteConfig remoteConfig;

    public AppUpdateConfigDataImpl(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public AppUpdateConfigSchema getConfig() {
        return this.remoteConfig.getValue(AppUpdateConfigMapper.APP_UPDATE_VERSION_CONFIG, AppUpdateConfigSchema.class);
    }
}

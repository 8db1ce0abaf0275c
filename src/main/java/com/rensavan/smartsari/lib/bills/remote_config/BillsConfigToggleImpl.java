/*
 * Answers the bills toggle by reading the boolean flag from remote config on every call under the
 * mapper's key; nothing is cached here.
 */
package com.rensavan.smartsari.lib.bills.remote_config;

import remoteconfig.RemoteConfig;

public final class BillsConfigToggleImpl implements BillsConfigToggle {
    private final RemoteConfig remoteConfig;

    public BillsConfigToggleImpl(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public boolean isEnabled() {
        return this.remoteConfig.getBoolean(BillsConfigMapper.BILLS_WATER_ELECTRICITY_ENABLED);
    }
}

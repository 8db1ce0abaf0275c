/*
 * Answers the wallet feature flags by reading two boolean remote-config keys. The keys match the
 * ones WalletConfigMapper gives defaults for.
 */
package com.rensavan.smartsari.feature.wallet.remote_config;

import remoteconfig.RemoteConfig;

public final class WalletConfigToggleImpl implements WalletConfigToggle {
    private final RemoteConfig remoteConfig;

    public WalletConfigToggleImpl(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override // com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigToggle
    public boolean isWithdrawalEnabled() {
        return remoteConfig.getBoolean("wallet_withdrawal_enabled");
    }

    @Override // com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigToggle
    public boolean isTopupEnabled() {
        return remoteConfig.getBoolean("wallet_topup_enabled");
    }
}

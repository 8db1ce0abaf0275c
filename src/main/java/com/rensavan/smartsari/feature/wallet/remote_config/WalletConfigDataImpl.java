/*
 * Reads the wallet top-up and withdraw settings from remote config, converting each JSON value
 * into its schema class.
 */
package com.rensavan.smartsari.feature.wallet.remote_config;

import remoteconfig.RemoteConfig;

public final class WalletConfigDataImpl implements WalletConfigData {
    private final RemoteConfig remoteConfig;

    public WalletConfigDataImpl(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override // com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigData
    public WalletTopupConfigSchema getTopupConfig() {
        return remoteConfig.getValue("wallet_topup_config", WalletTopupConfigSchema.class);
    }

    /**
     * This getter is not on WalletConfigData, so a caller needs the concrete type to reach it.
     */
    public WalletWithdrawConfigSchema getWithdrawConfig() {
        return remoteConfig.getValue("wallet_withdraw_config", WalletWithdrawConfigSchema.class);
    }
}

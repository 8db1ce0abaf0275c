/*
 * Read-only access to the wallet top-up configuration.
 */
package com.rensavan.smartsari.feature.wallet.remote_config;

public interface WalletConfigData {
    WalletTopupConfigSchema getTopupConfig();
}

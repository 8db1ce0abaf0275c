/*
 * Feature flags for wallet top-up and withdrawal.
 */
package com.rensavan.smartsari.feature.wallet.remote_config;

public interface WalletConfigToggle {
    boolean isTopupEnabled();

    boolean isWithdrawalEnabled();
}

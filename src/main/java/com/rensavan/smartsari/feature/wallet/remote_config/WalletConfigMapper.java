/*
 * Supplies remote-config defaults for the wallet keys. The two feature toggles default to true,
 * and the two JSON configs default to schema objects built with every default bit set.
 */
package com.rensavan.smartsari.feature.wallet.remote_config;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import remoteconfig.RemoteConfigMapper;

import kotlin.Pair;

public final class WalletConfigMapper implements RemoteConfigMapper {
    public static final WalletConfigMapper INSTANCE = new WalletConfigMapper();
    public static final String WALLET_TOPUP_CONFIG = "wallet_topup_config";
    public static final String WALLET_TOPUP_ENABLED = "wallet_topup_enabled";
    public static final String WALLET_WITHDRAWAL_ENABLED = "wallet_withdrawal_enabled";
    public static final String WALLET_WITHDRAW_CONFIG = "wallet_withdraw_config";

    @Override // remoteconfig.RemoteConfigMapper
    public List<Pair<String, Boolean>> getBooleanDefaults() {
        // Both flags default to on, so top-up and withdrawal stay enabled until remote config says
        // otherwise.
        Boolean bool = Boolean.TRUE;
        return CollectionsKt.listOf(new Pair[]{new Pair<>(WALLET_TOPUP_ENABLED, bool), new Pair<>(WALLET_WITHDRAWAL_ENABLED, bool)});
    }

    @Override // remoteconfig.RemoteConfigMapper
    public List<Pair<String, Object>> getObjectDefaults() {
        // Mask 3 sets both top-up bits, giving "100" and "10000". Mask 7 sets all three withdraw
        // bits, giving "1", "50000" and "2".
        return CollectionsKt.listOf(new Pair[]{new Pair<>(WALLET_TOPUP_CONFIG, new WalletTopupConfigSchema(null, null, 3)), new Pair<>(WALLET_WITHDRAW_CONFIG, new WalletWithdrawConfigSchema(null, null, null, 7))});
    }

    @Override // remoteconfig.RemoteConfigMapper
    public Map<String, Object> getDefaults() {
        // Delegates to the interface's default implementation.
        return RemoteConfigMapper.DefaultImpls.getDefaults(this);
    }
}

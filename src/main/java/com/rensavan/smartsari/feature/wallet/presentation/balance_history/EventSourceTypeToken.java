package com.rensavan.smartsari.feature.wallet.presentation.balance_history;

import analytics2.WalletBalanceHistoryClickParams;

import xs.a_2;

/**
 * The concrete type argument lets trackClick read a type that names
 * WalletBalanceHistoryClickParams for serialization.
 */
public final class EventSourceTypeToken extends a_2<WalletBalanceHistoryClickParams> {
}

/*
 * Gives Gson the WalletBalanceHistoryClickParams type for trackClick's serialization.
 */
package com.rensavan.smartsari.feature.wallet.presentation.balance_history;

import analytics2.WalletBalanceHistoryClickParams;

import com.google.gson.reflect.TypeToken;

public final class EventSourceTypeToken extends TypeToken<WalletBalanceHistoryClickParams> {
}

/*
 * Gson type token that carries the WalletWithdrawDestinationParams type for reading at runtime.
 */
package app.wallet.withdraw;

import analytics2.WalletWithdrawDestinationParams;

import com.google.gson.reflect.TypeToken;

public final class WithdrawDestinationStateProvider extends TypeToken<WalletWithdrawDestinationParams> {
}

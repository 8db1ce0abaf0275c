package wallet;

import analytics2.WalletWithdrawDestinationParams;

import com.google.gson.reflect.TypeToken;

/**
 * The type of the withdraw-destination click params, for serializing them to the event JSON.
 */
public final class WithdrawDestinationParamsTypeToken extends TypeToken<WalletWithdrawDestinationParams> {
}

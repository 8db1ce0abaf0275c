/*
 * Declares one inject method that receives a WithdrawDestinationFragment; what it sets depends on
 * the implementation.
 */
package app.wallet.withdraw;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationFragment;

public interface WithdrawDestinationBinder {
    void inject(WithdrawDestinationFragment withdrawDestinationFragment);
}

/*
 * Declares one callback that receives a WithdrawDestinationContentFragment to inject into.
 */
package app.wallet.withdraw;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;

public interface ContentViewInjector {
    void inject(WithdrawDestinationContentFragment fragment);
}

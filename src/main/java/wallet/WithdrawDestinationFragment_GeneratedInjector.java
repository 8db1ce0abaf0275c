package wallet;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationFragment;

/**
 * Injects the members of WithdrawDestinationFragment (the Hilt-generated fragment injector).
 */
public interface WithdrawDestinationFragment_GeneratedInjector {
    void bind(WithdrawDestinationFragment fragment);
}

package wallet;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;

/**
 * Injects the members of WithdrawDestinationContentFragment (the Hilt-generated fragment injector).
 */
public interface WithdrawDestinationContentFragment_GeneratedInjector {
    void bind(WithdrawDestinationContentFragment fragment);
}

/*
 * Reset handler for the destination search field. It marks the content view model as loaded and
 * fetches wallet destinations again with no search text.
 */
package app.wallet.withdraw;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RetryLoadAction extends Lambda implements Function0 {
    public final WithdrawDestinationContentFragment fragment;

    public RetryLoadAction(WithdrawDestinationContentFragment withdrawDestinationContentFragment) {
        super(0);
        this.fragment = withdrawDestinationContentFragment;
    }

    @Override // functions.Function0
    public Object invoke() {
        WithdrawDestinationContentViewModel withdrawDestinationContentViewModel = this.fragment.requireViewModel();
        // The flag is set before the fetch, the same way SearchSubmitAction does it, so both paths
        // leave it true once the fetch starts.
        withdrawDestinationContentViewModel.hasLoaded = true;
        // A null query asks for the unfiltered destination list.
        withdrawDestinationContentViewModel.fetchWalletDestinations(null);
        return Unit.INSTANCE;
    }
}

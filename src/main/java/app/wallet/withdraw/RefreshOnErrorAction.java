package app.wallet.withdraw;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;

import core.Unit;

import functions.Function1;

import lambdas.LambdaBase;

import paging2.ItemAdapter;

import runtime.Intrinsics;

import app.snackbar.BaseSnackbar;

/**
 * Snackbar action that retries the failed load on the fragment's list adapter.
 */
public final class RefreshOnErrorAction extends LambdaBase implements Function1 {
    public final WithdrawDestinationContentFragment fragment;

    public RefreshOnErrorAction(WithdrawDestinationContentFragment withdrawDestinationContentFragment) {
        super(1);
        this.fragment = withdrawDestinationContentFragment;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BaseSnackbar) obj, "it");
        ItemAdapter itemAdapter = this.fragment.adapter;
        // If the adapter has not been created, pressing refresh does nothing.
        if (itemAdapter != null) {
            itemAdapter.retry();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Snackbar action that retries failed paging loads on the content fragment's adapter.
 */
package app.wallet.withdraw;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.paging.PagingDataAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.snackbar.BaseSnackbar;

public final class RefreshOnErrorAction extends Lambda implements Function1 {
    public final WithdrawDestinationContentFragment fragment;

    public RefreshOnErrorAction(WithdrawDestinationContentFragment withdrawDestinationContentFragment) {
        super(1);
        this.fragment = withdrawDestinationContentFragment;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BaseSnackbar) obj, "it");
        // The adapter is read at tap time. If the fragment has none by then, the tap has no effect
        // here.
        PagingDataAdapter itemAdapter = this.fragment.adapter;
        if (itemAdapter != null) {
            // PagingDataAdapter.retry only reloads requests whose last load failed; with no failed
            // load it does nothing.
            itemAdapter.retry();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Serves as the action callback for the append-error snackbar built by ErrorSnackbarBuilder. It
 * asks the fragment's paging adapter to retry the failed load, then dismisses the snackbar.
 */
package app.transaction.history;

import androidx.paging.PagingDataAdapter;

import app.snackbar.BaseSnackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment;

public final class SnackbarDismissCallback extends Lambda implements Function1 {
    public final TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment;

    public SnackbarDismissCallback(TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        BaseSnackbar snackbar = (BaseSnackbar) o;
        Intrinsics.checkNotNullParameter(snackbar, "snackbar");
        PagingDataAdapter adapter = this.fragment.itemAdapter;
        // If the adapter is not set, no retry happens, but the snackbar is still dismissed.
        if (adapter != null) {
            adapter.retry();
        }

        // Dismissal comes after retry, so it happens whether or not a retry was possible.
        snackbar.dismiss();
        return Unit.INSTANCE;
    }
}

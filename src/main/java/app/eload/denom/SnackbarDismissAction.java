/*
 * Snackbar action callback that retries the fragment's denomination paging adapter and then
 * dismisses the snackbar.
 */
package app.eload.denom;

import androidx.paging.PagingDataAdapter;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.snackbar.BaseSnackbar;

public final class SnackbarDismissAction extends Lambda implements Function1 {
    public final ELoadDenomListFragment fragment;

    @Override
    public Object invoke(Object obj) {
        BaseSnackbar snackbar = (BaseSnackbar) obj;
        Intrinsics.checkNotNullParameter(snackbar, "snackbar");
        // The adapter is read at click time, so a callback built earlier still sees the current
        // adapter.
        PagingDataAdapter itemAdapter = this.fragment.denomAdapter;
        // If the adapter is not set yet, no retry happens, but the snackbar is still dismissed.
        if (itemAdapter != null) {
            itemAdapter.retry();
        }
        snackbar.dismiss();
        return Unit.INSTANCE;
    }

    public SnackbarDismissAction(ELoadDenomListFragment eLoadDenomListFragment) {
        super(1);
        this.fragment = eLoadDenomListFragment;
    }
}

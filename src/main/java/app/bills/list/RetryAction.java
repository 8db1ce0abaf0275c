/*
 * Snackbar action that asks the fragment's paging adapter to retry its failed load; the snackbar
 * argument is only checked for null.
 */
package app.bills.list;

import app.snackbar.BaseSnackbar;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import kotlin.jvm.functions.Function1;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function1 {
    public final BillsProductListFragment this$0;

    public RetryAction(BillsProductListFragment billsProductListFragment) {
        super(1);
        this.this$0 = billsProductListFragment;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((BaseSnackbar) o, "it");
        // The adapter is read from the fragment when the action is tapped, not when it is built.
        // If it is null by then, the tap does nothing.
        PagingDataAdapter itemAdapter = this.this$0.adapter;
        if (itemAdapter != null) {
            itemAdapter.retry();
        }
        return Unit.INSTANCE;
    }
}

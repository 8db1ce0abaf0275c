package app.bills.list;

import app.snackbar.BaseSnackbar;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import functions.Function1;
import paging2.r1_2;
import intrinsics.Intrinsics;
import kotlincore.Unit;
import lambdas.Lambda;

/**
 * Snackbar action callback. It keeps the fragment and reads its adapter only when the action is
 * tapped, not when the snackbar is built.
 */
public final class RetryAction extends Lambda implements Function1 {
    public final BillsProductListFragment this$0;

    public RetryAction(BillsProductListFragment billsProductListFragment) {
        super(1);
        this.this$0 = billsProductListFragment;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.H0((BaseSnackbar) o, "it");
        r1_2 itemAdapter = this.this$0.adapter;
        // The adapter field can be null. The tap then does nothing.
        if (itemAdapter != null) {
            itemAdapter.x0();
        }
        return Unit.INSTANCE;
    }
}

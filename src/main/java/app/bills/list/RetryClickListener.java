package app.bills.list;

import android.view.View;

import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import functions.Function1;
import paging2.r1_2;
import intrinsics.Intrinsics;
import kotlincore.Unit;
import lambdas.Lambda;

/**
 * Action of the full-page error. It calls i3 on the adapter, while the snackbar retry calls x0.
 * With a null adapter the click does nothing.
 */
public final class RetryClickListener extends Lambda implements Function1 {
    public final BillsProductListFragment this$0;

    public RetryClickListener(BillsProductListFragment billsProductListFragment) {
        super(1);
        this.this$0 = billsProductListFragment;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.H0((View) o, "it");
        r1_2 itemAdapter = this.this$0.adapter;
        if (itemAdapter != null) {
            itemAdapter.i3();
        }
        return Unit.INSTANCE;
    }
}

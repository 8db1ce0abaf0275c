/*
 * Click listener for the full-screen error state that calls refresh on the fragment's paging
 * adapter, reloading the list rather than retrying one page.
 */
package app.bills.list;

import android.view.View;

import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import kotlin.jvm.functions.Function1;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RetryClickListener extends Lambda implements Function1 {
    public final BillsProductListFragment this$0;

    public RetryClickListener(BillsProductListFragment billsProductListFragment) {
        super(1);
        this.this$0 = billsProductListFragment;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // The adapter is read at click time, and a null adapter makes the click do nothing. The
        // clicked View is unused beyond its null check.
        PagingDataAdapter itemAdapter = this.this$0.adapter;
        if (itemAdapter != null) {
            itemAdapter.refresh();
        }
        return Unit.INSTANCE;
    }
}

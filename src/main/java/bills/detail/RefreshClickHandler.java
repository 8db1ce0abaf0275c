/*
 * Handles the refresh action of the error state. It calls refresh$default on the view model's
 * configProvider with mask 1, so the boolean argument takes its default value rather than the
 * false passed in.
 */
package bills.detail;

import android.view.View;

import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailFragment;

import app.transaction.status.AccountSessionViewModel;

public final class RefreshClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BillsTransactionDetailFragment this$0;


    public RefreshClickHandler(BillsTransactionDetailFragment billsTransactionDetailFragment) {
        super(1);
        this.this$0 = billsTransactionDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        AccountSessionViewModel.refresh$default(this.this$0.requireViewModel().configProvider, false, 1);
        return kotlin.Unit.INSTANCE;
    }
}

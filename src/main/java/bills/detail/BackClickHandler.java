/*
 * Handles the back control on the bills transaction detail screen. It records a back click with
 * BillsTracker, using the fragment's view model, then triggers the activity's back handling.
 */
package bills.detail;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailFragment;

import tracking.BillsTracker;

public final class BackClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BillsTransactionDetailFragment this$0;


    public BackClickHandler(BillsTransactionDetailFragment billsTransactionDetailFragment) {
        super(1);
        this.this$0 = billsTransactionDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        BillsTracker.INSTANCE.trackBackClick(this.this$0.requireViewModel());
        ComponentActivity activity = this.this$0.getActivity();
        // getActivity() is null once the fragment is detached; in that case only the tracking
        // happens.
        if (activity != null) {
            activity.onBackPressed();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Back-button handler for the eload transaction detail screen. When invoked, it reports the back
 * click through the order tracking helper with the fragment's view model, then asks the hosting
 * activity to go back. The argument is ignored and Unit is returned.
 */
package app.eload.detail;

import androidx.activity.ComponentActivity;
import com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracking.OrderTrackingView.OrderTrackingHelper;

public final class EloadDetailBackClickHandler extends Lambda implements Function1 {

    public final EloadTransactionDetailFragment fragment;

    public EloadDetailBackClickHandler(EloadTransactionDetailFragment eloadTransactionDetailFragment) {
        super(1);
        this.fragment = eloadTransactionDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderTrackingHelper.trackBackClick(this.fragment.requireViewModel());
        ComponentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so only the tracking step runs.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}

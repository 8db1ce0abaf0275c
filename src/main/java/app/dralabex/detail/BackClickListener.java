/*
 * Handles a click on the transaction detail screen's back control. It reports the click to
 * tracking with the fragment's view model, then asks the hosting activity to go back.
 */
package app.dralabex.detail;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracking.OrderTrackingView.OrderTrackingHelper;

public final class BackClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final DralaBexTransactionDetailFragment fragment;

    public BackClickListener(DralaBexTransactionDetailFragment dralaBexTransactionDetailFragment) {
        super(1);
        this.fragment = dralaBexTransactionDetailFragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        DralaBexTransactionDetailViewModel dralaBexTransactionDetailViewModel = this.fragment.requireViewModel();
        // Tracking runs before the back press, so the click is recorded even when the fragment has
        // no activity and no navigation happens.
        OrderTrackingHelper.trackBackClick(dralaBexTransactionDetailViewModel);
        ComponentActivity activity = this.fragment.getActivity();
        // getActivity returns null while the fragment is not attached to an activity; in that case
        // the click is only tracked.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}

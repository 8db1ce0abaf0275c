package viewmodelstate;

import android.os.Bundle;

import com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel;

import tracking.OrderTrackingView;

/** Restores the e-load detail view model's referrer from the fragment arguments. */
public final class ViewModelStateRestorer {
    private ViewModelStateRestorer() {
    }

    public static void restoreState(ELoadTransactionDetailViewModel viewModel, Bundle arguments) {
        OrderTrackingView.OrderTrackingHelper.restoreState(viewModel, arguments);
    }
}

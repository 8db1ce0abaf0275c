package tracking;

import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailViewModel;

/** Tracking for the bills detail screen: the shared order-tracking helpers on its view model. */
public final class BillsTracker {
    public static final BillsTracker INSTANCE = new BillsTracker();

    private BillsTracker() {
    }

    public final void trackBackClick(BillsTransactionDetailViewModel viewModel) {
        OrderTrackingView.OrderTrackingHelper.trackBackClick(viewModel);
    }
}

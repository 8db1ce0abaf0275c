package eloaddetail;

import androidx.lifecycle.Observer;

import com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel;
import com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment;

import app.transaction3.Transaction;
import tracking.OrderTrackingView;

/**
 * Observers of the e-load transaction detail screen. Kind 0 takes the transaction shared by the
 * activity and makes it the tracked source; kind 1 takes the status section's action (97 refresh,
 * 98 a retry refused as the account is frozen, whose dialog the section shows) and refreshes the
 * status, as the bills detail does.
 */
public final class DetailEventObserver implements Observer<Object> {
    public final EloadTransactionDetailFragment fragment;
    public final int kind;

    public DetailEventObserver(EloadTransactionDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            if (value != null && fragment.getContext() != null) {
                ELoadTransactionDetailViewModel viewModel = fragment.requireViewModel();
                OrderTrackingView.OrderTrackingHelper.updateSource(viewModel, fragment.requireContext(), (Transaction) value);
            }
        } else if (value instanceof Integer && fragment.getContext() != null) {
            fragment.requireViewModel().analytics.refresh(true);
        }
    }
}

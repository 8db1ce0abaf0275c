package eloaddetail;

import androidx.lifecycle.Observer;

import com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel;
import com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment;

import app.transaction3.Transaction;
import snackbar.SnackbarMessage;
import tracking.OrderTrackingView;

/**
 * Observers of the e-load transaction detail screen. Kind 0 takes the transaction shared by the
 * activity and makes it the tracked source; kind 1 shows an error message given as a string
 * resource id.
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
            fragment.showSnackbar(SnackbarMessage.Tone.ERROR, fragment.getString((Integer) value));
        }
    }
}

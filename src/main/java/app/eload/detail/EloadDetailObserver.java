/*
 * Event receiver for the eload transaction detail fragment, whose behavior is fixed by the mode
 * given at construction. In mode 0 it stores an incoming transaction on the fragment's view model
 * and raises that view model's refresh event. In any other mode it reads an integer action code
 * and, for one code, opens customer support through the fragment's navigation controller.
 */
package app.eload.detail;

import androidx.navigation.fragment.NavHostFragment;
import com.rensavan.smartsari.feature.eload.presentation.detail.ELoadTransactionDetailViewModel;
import com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment;
import app.event.EventBridge;
import app.transaction3.Transaction;

public final class EloadDetailObserver implements EventBridge {
    public final int mode;
    public final EloadTransactionDetailFragment fragment;

    public EloadDetailObserver(EloadTransactionDetailFragment eloadTransactionDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = eloadTransactionDetailFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        // Mode 0 receives the loaded transaction, any other mode receives action codes.
        switch (this.mode) {
            case 0:
                EloadTransactionDetailFragment eloadTransactionDetailFragment = this.fragment;
                Transaction transaction = (Transaction) obj;
                ELoadTransactionDetailViewModel eLoadTransactionDetailViewModel = eloadTransactionDetailFragment.requireViewModel();
                // The transaction is stored before the refresh event is set, so whatever reacts to
                // the refresh finds the new transaction already in place.
                eLoadTransactionDetailViewModel.lastTransaction = transaction;
                eLoadTransactionDetailViewModel.refreshEvent.setValue(true);
                return;
            default:
                EloadTransactionDetailFragment eloadTransactionDetailFragment2 = this.fragment;
                // A null code, or any code other than 97, falls through and does nothing; a
                // non-Integer event throws ClassCastException.
                Integer num = (Integer) obj;
                if (num != null && num.intValue() == 97) {
                    eloadTransactionDetailFragment2.requireViewModel().navigateToSupport(NavHostFragment.findNavController(eloadTransactionDetailFragment2));
                    return;
                }
                return;
        }
    }
}

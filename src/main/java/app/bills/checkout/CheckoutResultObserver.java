/*
 * Handles two checkout results for a bills fragment, chosen by the type given at construction.
 * Type 0 expects a pair of snackbar tone and message text and shows that snackbar. Any other type
 * expects a voucher validation state. It hands the state's amount, title, code and error message
 * to the view model, then has the view model rebuild the price breakdown from the same amount.
 */
package app.bills.checkout;

import android.content.Context;
import app.data.ledger.VoucherValidationState;
import app.event.EventBridge;
import com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutFragment;
import com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import snackbar.SnackbarMessage;

public final class CheckoutResultObserver implements EventBridge {
    public final int type;
    public final BillsCheckoutFragment fragment;

    public CheckoutResultObserver(BillsCheckoutFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        switch (type) {
            case 0: {
                BillsCheckoutFragment billsCheckoutFragment = this.fragment;
                Pair pair = (Pair) obj;
                int i = BillsCheckoutFragment.NO_ID;
                Intrinsics.checkNotNullParameter(billsCheckoutFragment, "this$0");
                // The pair must hold a Tone first and a String second; anything else fails the
                // casts with ClassCastException.
                billsCheckoutFragment.showSnackbar((SnackbarMessage.Tone) pair.getFirst(), (String) pair.getSecond());
                return;
            }
            default: {
                BillsCheckoutFragment billsCheckoutFragment = this.fragment;
                VoucherValidationState voucherState = (VoucherValidationState) obj;
                int i = BillsCheckoutFragment.NO_ID;
                Intrinsics.checkNotNullParameter(billsCheckoutFragment, "this$0");
                // The voucher is posted before the breakdown is rebuilt, and both use the same
                // amount.
                billsCheckoutFragment.requireViewModel().postVoucher(voucherState.amount, voucherState.title, voucherState.code, voucherState.errorMessage);
                BillsCheckoutViewModel viewModel = billsCheckoutFragment.requireViewModel();
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                Context requireContext = billsCheckoutFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                viewModel.updatePriceBreakdown(requireContext, voucherState.amount);
                return;
            }
        }
    }
}

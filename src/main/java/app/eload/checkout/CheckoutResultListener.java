/*
 * Observer for the eload checkout fragment with two bodies chosen by type. Type 0 shows a snackbar
 * from a pair of tone and message text. Any other type takes a voucher validation result, posts
 * its amount, title, code and error message to the view model, and then recomputes the price
 * breakdown with the same amount.
 */
package app.eload.checkout;

import android.content.Context;
import app.data.ledger.VoucherValidationState;
import app.event.EventBridge;
import com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutFragment;
import com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutViewModel;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import snackbar.SnackbarMessage;

public final class CheckoutResultListener implements EventBridge {
    // Selects which of the observer bodies below this instance runs.
    public final int type;
    public final ELoadCheckoutFragment fragment;

    public CheckoutResultListener(ELoadCheckoutFragment eLoadCheckoutFragment, int i) {
        this.type = i;
        this.fragment = eLoadCheckoutFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        BaseFragment baseFragment;
        switch (this.type) {
            case 0:
                baseFragment = this.fragment;
                Pair pair = (Pair) obj;
                int i = ELoadCheckoutFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // The pair's first value must be a SnackbarMessage.Tone and the second a String,
                // or the casts throw ClassCastException.
                baseFragment.showSnackbar((SnackbarMessage.Tone) pair.getFirst(), (String) pair.getSecond());
                return;
            default:
                ELoadCheckoutFragment eLoadCheckoutFragment = this.fragment;
                VoucherValidationState voucherValidationState = (VoucherValidationState) obj;
                int i2 = ELoadCheckoutFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(eLoadCheckoutFragment, "this$0");
                // A null validation state throws on this field access; the voucher is posted
                // before the price breakdown is updated.
                eLoadCheckoutFragment.requireViewModel().postVoucher(voucherValidationState.amount, voucherValidationState.title, voucherValidationState.voucherCode, voucherValidationState.errorMessage);
                ELoadCheckoutViewModel eLoadCheckoutViewModel = eLoadCheckoutFragment.requireViewModel();
                // requireContext throws if the fragment is not attached, so this body needs an
                // attached fragment.
                Context requireContext = eLoadCheckoutFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                eLoadCheckoutViewModel.updatePriceBreakdown(requireContext, voucherValidationState.amount);
                return;
        }
    }
}

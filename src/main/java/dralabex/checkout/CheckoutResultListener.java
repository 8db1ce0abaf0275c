/*
 * Relays results into the checkout fragment, and the variant given at construction chooses the
 * role. Variant 0 takes a kotlin Pair of snackbar tone and text and shows a snackbar. Any other
 * variant takes a VoucherValidationState. It posts the state's amount, title, code and error
 * message to the view model and then recomputes price details from the same amount.
 */
package dralabex.checkout;


import app.event.EventBridge;
import app.data.ledger.VoucherValidationState;

import com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutViewModel;

import snackbar.SnackbarMessage;

public final class CheckoutResultListener implements EventBridge {
    public final int variant;
    public final PelbeTecCheckoutFragment fragment;

    public CheckoutResultListener(PelbeTecCheckoutFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object o) {
        switch (variant) {
            case 0: {
                // The first element must be a SnackbarMessage.Tone and the second a String, or the
                // casts below throw.
                kotlin.Pair pair = (kotlin.Pair) o;
                fragment.showSnackbar((SnackbarMessage.Tone) pair.getFirst(), (String) pair.getSecond());
                return;
            }
            default: {
                // The event must be non-null because its fields are read directly.
                VoucherValidationState voucher = (VoucherValidationState) o;
                fragment.getViewModel().postVoucher(voucher.amount, voucher.title, voucher.voucherCode, voucher.errorMessage);
                PelbeTecCheckoutViewModel model = fragment.getViewModel();
                model.updatePriceDetails(fragment.requireContext(), voucher.amount);
                return;
            }
        }
    }
}

/*
 * Feeds the voucher sheet's result bundle into the checkout view model and also logs top-up
 * clicks. onFragmentResult forwards to trackEvent. trackEvent reads the amount, title, code and
 * error message from the bundle, posts them with postVoucher, then recomputes price details from
 * the discount. onEvent treats an Integer of 1 as a top-up click and tracks it against the top-up
 * route. Any other value is ignored.
 */
package dralabex.checkout;

import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;

import app.event.EventBridge;
import app.tracking.route.ScreenRoutes;
import app.ui.cards.CardActionsView;

import checkout2.CheckoutAction;

import com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutFragment;

import java.io.Serializable;
import java.math.BigDecimal;

public final class VoucherResultListener implements EventBridge,
    CardActionsView, FragmentResultListener {

    public final PelbeTecCheckoutFragment fragment;

    public VoucherResultListener(PelbeTecCheckoutFragment fragment) {
        this.fragment = fragment;
    }

    /** The voucher sheet's result ("apply_voucher"). */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // The request key is passed along, but trackEvent never reads it.
        trackEvent(requestKey, result);
    }

    @Override
    public void trackEvent(String s, Bundle bundle) {
        Serializable serializable = bundle.getSerializable("voucher_amount");
        // A missing key, or a value of another type, gives a null discount instead of a cast
        // failure.
        BigDecimal discount = serializable instanceof BigDecimal ? (BigDecimal) serializable : null;
        // Bundle.getString returns null for a missing key, and postVoucher receives that null as
        // is.
        String title = bundle.getString("voucher_title");
        String code = bundle.getString("voucher_code");
        String error = bundle.getString("voucher_error_message");
        fragment.getViewModel().postVoucher(
            discount,
            title,
            code,
            error
        );

        fragment.getViewModel().updatePriceDetails(fragment.requireContext(), discount);
    }

    @Override
    public void onEvent(Object o) {
        Integer value = (Integer) o;
        // Null is checked before unboxing, so a null event is ignored rather than throwing.
        if (value != null && value.intValue() == 1) {
            fragment.getViewModel().trackClick(
                CheckoutAction.InsufficientBalanceTopUpAction.INSTANCE,
                ScreenRoutes.topUp.getRoute(),
                "click"
            );
        }
    }
}

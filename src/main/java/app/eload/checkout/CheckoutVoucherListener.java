/*
 * Handles two kinds of input for the eload checkout fragment. As an event observer it maps integer
 * codes to payment steps: 91 opens the confirmation dialog, 92 starts swipe-to-pay and clears the
 * voucher, and every other code starts swipe-to-pay and creates the transaction. As a fragment
 * result listener it reads a voucher from the result bundle, posts it to the view model and
 * recomputes the price breakdown, the same two steps CheckoutResultListener takes for a validation
 * state.
 */
package app.eload.checkout;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;
import app.dialog4.CommonCheckoutViewModel;
import app.event.EventBridge;
import app.ui.cards.CardActionsView;
import com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutFragment;
import com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.math.BigDecimal;

public final class CheckoutVoucherListener implements CardActionsView, EventBridge, FragmentResultListener {
    public final ELoadCheckoutFragment fragment;

    public CheckoutVoucherListener(ELoadCheckoutFragment eLoadCheckoutFragment) {
        this.fragment = eLoadCheckoutFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        ELoadCheckoutFragment eLoadCheckoutFragment = this.fragment;
        Integer num = (Integer) obj;
        int i = ELoadCheckoutFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(eLoadCheckoutFragment, "this$0");
        if (num != null && num.intValue() == 91) {
            eLoadCheckoutFragment.requireViewModel().showConfirmationDialog(eLoadCheckoutFragment);
        } else if (num != null && num.intValue() == 92) {
            eLoadCheckoutFragment.requireViewModel().onSwipeToPay();
            // Code 92 starts the swipe-to-pay state and then creates the transaction without the
            // applied voucher (clearVoucher sends an empty voucher code).
            CommonCheckoutViewModel.clearVoucher((CommonCheckoutViewModel) eLoadCheckoutFragment.requireViewModel(), null, 1, null);
        } else {
            // Any other code, null included, starts swipe-to-pay and creates the transaction with
            // the view model's current voucher code, read after onSwipeToPay has run.
            if (num != null) {
                num.intValue();
            }
            eLoadCheckoutFragment.requireViewModel().onSwipeToPay();
            eLoadCheckoutFragment.requireViewModel().createTransaction(eLoadCheckoutFragment.requireViewModel().getVoucherCode());
        }
    }

    /** The voucher sheet's result ("apply_voucher"). */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        trackEvent(requestKey, result);
    }

    /**
     * The request key is not used; the bundle must be non-null.
     */
    @Override
    public final void trackEvent(String str, Bundle bundle) {
        ELoadCheckoutFragment eLoadCheckoutFragment = this.fragment;
        int i = ELoadCheckoutFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(eLoadCheckoutFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing key or a value that is not a BigDecimal leaves the amount null, and that null
        // is still posted and passed to the price breakdown.
        Serializable serializable = bundle.getSerializable("voucher_amount");
        BigDecimal bigDecimal = serializable instanceof BigDecimal ? (BigDecimal) serializable : null;
        // Bundle.getString returns null for an absent key, so title, code and error message may
        // each be null.
        String string = bundle.getString("voucher_title");
        String string2 = bundle.getString("voucher_code");
        String string3 = bundle.getString("voucher_error_message");
        eLoadCheckoutFragment.requireViewModel().postVoucher(bigDecimal, string, string2, string3);
        ELoadCheckoutViewModel eLoadCheckoutViewModel = eLoadCheckoutFragment.requireViewModel();
        Context requireContext = eLoadCheckoutFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        eLoadCheckoutViewModel.updatePriceBreakdown(requireContext, bigDecimal);
    }
}

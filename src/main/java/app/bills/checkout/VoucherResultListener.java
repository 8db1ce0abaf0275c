/*
 * Feeds voucher results into a bills checkout view model and tracks the top-up click. A fragment
 * result is routed to trackEvent. trackEvent reads the voucher amount, title, code and error
 * message from the bundle, posts them to the view model and rebuilds the price breakdown from the
 * amount. onEvent takes integer codes; it records a top-up click when the code is 1 and ignores
 * other values.
 */
package app.bills.checkout;

import androidx.fragment.app.FragmentResultListener;

import android.content.Context;
import android.os.Bundle;
import app.checkout.CheckoutAction;
import app.event.EventBridge;
import app.tracking.route.ScreenRoutes;
import app.ui.cards.CardActionsView;
import com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutFragment;
import com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutViewModel;
import java.io.Serializable;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherResultListener implements EventBridge, CardActionsView, FragmentResultListener {
    public final BillsCheckoutFragment fragment;

    public VoucherResultListener(BillsCheckoutFragment fragment) {
        this.fragment = fragment;
    }

    /** The voucher sheet's result ("apply_voucher"). */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // The request key is not inspected, so every result that reaches this listener is treated
        // as a voucher result.
        trackEvent(requestKey, result);
    }

    @Override
    public void trackEvent(String str, Bundle bundle) {
        BillsCheckoutFragment billsCheckoutFragment = this.fragment;
        int i = BillsCheckoutFragment.NO_ID;
        Intrinsics.checkNotNullParameter(billsCheckoutFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The amount is kept only if the bundle holds a BigDecimal under that key. A missing key
        // or another Serializable type becomes null, both here and for the breakdown amount below.
        Serializable serializable = bundle.getSerializable("voucher_amount");
        String string = bundle.getString("voucher_title");
        String string2 = bundle.getString("voucher_code");
        String string3 = bundle.getString("voucher_error_message");
        // String entries missing from the bundle arrive as null.
        billsCheckoutFragment.requireViewModel().postVoucher(serializable instanceof BigDecimal ? (BigDecimal) serializable : null, string, string2, string3);
        BillsCheckoutViewModel viewModel = billsCheckoutFragment.requireViewModel();
        Context requireContext = billsCheckoutFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        viewModel.updatePriceBreakdown(requireContext, serializable instanceof BigDecimal ? (BigDecimal) serializable : null);
    }

    @Override
    public void onEvent(Object obj) {
        BillsCheckoutFragment billsCheckoutFragment = this.fragment;
        Integer num = (Integer) obj;
        int i = BillsCheckoutFragment.NO_ID;
        Intrinsics.checkNotNullParameter(billsCheckoutFragment, "this$0");
        // Code 1 only sends tracking against the top-up tracker; it does not navigate.
        if (num != null && num.intValue() == 1) {
            BillsCheckoutViewModel viewModel = billsCheckoutFragment.requireViewModel();
            CheckoutAction checkoutAction = CheckoutAction.TopUpAction.instance;
            ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
            viewModel.sendClickEvent(checkoutAction, ScreenRoutes.topUp.getTracker(), "click");
        }
    }
}

/*
 * Applies two kinds of checkout value for a bills fragment, picked by the type given at
 * construction. Type 0 takes a new amount and stores it in the view model's visit parameters by
 * copying them with just that value replaced. Any other type takes an integer code. Code 91 opens
 * the confirmation dialog, and code 92 creates the bills transaction with an empty voucher code.
 * Any other code, null included, creates it with the view model's current voucher code.
 */
package app.bills.checkout;

import app.checkout.CheckoutVisitParam;
import app.event.EventBridge;
import com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutFragment;
import com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutViewModel;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutValueObserver implements EventBridge {
    public final int type;
    public final BillsCheckoutFragment fragment;

    public CheckoutValueObserver(BillsCheckoutFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        switch (type) {
            case 0: {
                BillsCheckoutFragment billsCheckoutFragment = this.fragment;
                BigDecimal decimal = (BigDecimal) obj;
                int i = BillsCheckoutFragment.NO_ID;
                Intrinsics.checkNotNullParameter(billsCheckoutFragment, "this$0");
                BillsCheckoutViewModel viewModel = billsCheckoutFragment.requireViewModel();
                // A null amount is rejected here, before the visit parameters are read.
                Intrinsics.checkNotNullExpressionValue(decimal, "it");
                CheckoutVisitParam visitParam = viewModel.visitParam;
                // visitParam is late-initialised, so an amount arriving before it is set throws
                // UninitializedPropertyAccessException.
                if (visitParam == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("visitParam");
                    throw null;
                }
                // Only the fourth field is replaced; the mask keeps the others
                viewModel.visitParam = CheckoutVisitParam.copy(visitParam, null, null, null, decimal, null, 23);
                return;
            }
            default: {
                BillsCheckoutFragment billsCheckoutFragment = this.fragment;
                Integer num = (Integer) obj;
                int i = BillsCheckoutFragment.NO_ID;
                Intrinsics.checkNotNullParameter(billsCheckoutFragment, "this$0");
                if (num != null && num.intValue() == 91) {
                    billsCheckoutFragment.requireViewModel().showConfirmationDialog(billsCheckoutFragment);
                } else if (num != null && num.intValue() == 92) {
                    // Code 92 passes an empty string rather than the view model's voucher code.
                    billsCheckoutFragment.requireViewModel().createBillsTransaction("");
                } else {
                    // Reached for every other code and for null.
                    BillsCheckoutViewModel viewModel = billsCheckoutFragment.requireViewModel();
                    viewModel.createBillsTransaction(viewModel.getVoucherCode());
                }
                return;
            }
        }
    }
}

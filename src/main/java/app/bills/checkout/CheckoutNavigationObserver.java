/*
 * Reacts to events for a bills checkout screen, and the type given at construction chooses one of
 * two handlers. Type 0 takes integer codes. Code 98 records a change-bill click and then routes
 * through the view model's router with its category code. Code 100 asks the view model to show the
 * account-frozen dialog, and any other code or null does nothing. Any other type takes a voucher,
 * adds price and service fee, and posts a TransferAmount carrying the transaction id, the voucher
 * and that total.
 */
package app.bills.checkout;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.checkout.CheckoutAction;
import app.data.ledger.TransferAmount;
import app.event.EventBridge;
import app.tracking.route.ScreenRoutes;
import app.dialog4.CommonCheckoutViewModel;
import app.voucher.model.Voucher;
import com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutFragment;
import com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutViewModel;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import router.CheckoutRouter;

public final class CheckoutNavigationObserver implements EventBridge {
    /**
     * Fixed at construction: 0 selects the integer-code handler and every other value selects the
     * voucher handler.
     */
    public final int type;
    public final BillsCheckoutFragment fragment;

    public CheckoutNavigationObserver(BillsCheckoutFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        switch (type) {
            case 0: {
                BillsCheckoutFragment billsCheckoutFragment = this.fragment;
                Integer num = (Integer) obj;
                int i = BillsCheckoutFragment.NO_ID;
                Intrinsics.checkNotNullParameter(billsCheckoutFragment, "this$0");
                if (num != null && num.intValue() == 98) {
                    BillsCheckoutViewModel viewModel = billsCheckoutFragment.requireViewModel();
                    CheckoutAction checkoutAction = CheckoutAction.ChangeBillAction.instance;
                    ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
                    // The click is tracked against the bills-home tracker before navigation
                    // starts.
                    viewModel.sendClickEvent(checkoutAction, ScreenRoutes.billsHome.getTracker(), "click");
                    CheckoutRouter router = viewModel.router;
                    // The fragment must sit inside a NavHostFragment, or findNavController throws
                    // IllegalStateException.
                    NavController navController = NavHostFragment.findNavController(billsCheckoutFragment);
                    Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                    router.navigate(navController, viewModel.categoryCode);
                } else if (num != null && num.intValue() == 100) {
                    billsCheckoutFragment.requireViewModel().showAccountFrozenDialog(billsCheckoutFragment);
                }
                return;
            }
            default: {
                BillsCheckoutFragment billsCheckoutFragment = this.fragment;
                Voucher voucher = (Voucher) obj;
                int i = BillsCheckoutFragment.NO_ID;
                Intrinsics.checkNotNullParameter(billsCheckoutFragment, "this$0");
                // A null voucher leaves the transfer amount untouched.
                if (voucher != null) {
                    // The result of requireViewModel, typed as CommonCheckoutViewModel, supplies
                    // the transaction id and the event that is posted to.
                    CommonCheckoutViewModel commonViewModel = billsCheckoutFragment.requireViewModel();
                    BillsCheckoutViewModel viewModel = billsCheckoutFragment.requireViewModel();
                    BigDecimal price = viewModel.price;
                    // Price and service fee are late-initialised, so reading either before it is
                    // set throws UninitializedPropertyAccessException.
                    if (price == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("price");
                        throw null;
                    }
                    BigDecimal serviceFee = viewModel.serviceFee;
                    if (serviceFee == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serviceFee");
                        throw null;
                    }
                    // The voucher is not subtracted here; for example, price 50000 and service fee
                    // 2500 post a total of 52500.
                    BigDecimal total = price.add(serviceFee);
                    Intrinsics.checkNotNullExpressionValue(total, "this.add(other)");
                    commonViewModel.transferAmountEvent.setValue(new TransferAmount(commonViewModel.transactionId, voucher, total));
                }
                return;
            }
        }
    }
}

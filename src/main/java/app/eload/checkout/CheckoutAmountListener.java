/*
 * Observer for the eload checkout fragment with two bodies chosen by type. Type 0 takes a new
 * BigDecimal amount and stores it by replacing the view model's visitParam with a copy built from
 * the old value and that amount. Any other type takes an integer code and, only for code 1, sends
 * an insufficient-balance top-up click with its route.
 */
package app.eload.checkout;

import app.eload.analytics.ClickAction;
import app.eload.analytics.CheckoutVisitParams;
import app.event.EventBridge;
import app.tracking.route.ScreenRoutes;
import com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutFragment;
import com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutViewModel;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class CheckoutAmountListener implements EventBridge {
    // Selects which of the observer bodies below this instance runs.
    public final int type;
    public final ELoadCheckoutFragment fragment;

    public CheckoutAmountListener(ELoadCheckoutFragment eLoadCheckoutFragment, int i) {
        this.type = i;
        this.fragment = eLoadCheckoutFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        BaseFragment baseFragment;
        switch (this.type) {
            case 0:
                baseFragment = this.fragment;
                BigDecimal bigDecimal = (BigDecimal) obj;
                int i = ELoadCheckoutFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ELoadCheckoutViewModel eLoadCheckoutViewModel = (ELoadCheckoutViewModel) baseFragment.requireViewModel();
                // A null amount throws here, before visitParam is touched.
                Intrinsics.checkNotNullExpressionValue(bigDecimal, "it");
                CheckoutVisitParams checkoutVisitParams = eLoadCheckoutViewModel.visitParam;
                // visitParam must be initialized before any amount arrives; otherwise this throws
                // an uninitialized-property error.
                if (checkoutVisitParams != null) {
                    eLoadCheckoutViewModel.visitParam = CheckoutVisitParams.copy(checkoutVisitParams, null, null, null, bigDecimal, null, null, 55);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("visitParam");
                    throw null;
                }
            // Covers every type other than 0.
            default:
                baseFragment = this.fragment;
                Integer num = (Integer) obj;
                int i2 = ELoadCheckoutFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // Null and any code other than 1 are ignored; only a tracking call runs, with no
                // navigation here.
                if (num != null && num.intValue() == 1) {
                    ELoadCheckoutViewModel eLoadCheckoutViewModel2 = (ELoadCheckoutViewModel) baseFragment.requireViewModel();
                    ClickAction.InsufficientBalanceTopupAction insufficientBalanceTopupAction = ClickAction.InsufficientBalanceTopupAction.INSTANCE;
                    ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
                    eLoadCheckoutViewModel2.sendTrackingClick(insufficientBalanceTopupAction, ScreenRoutes.insufficientBalanceTopup.getPath(), "click");
                    return;
                }
                return;
        }
    }
}

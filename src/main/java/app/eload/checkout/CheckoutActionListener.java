/*
 * Observer for the eload checkout fragment that runs one of two bodies chosen by type. Type 0
 * reacts to integer action codes: 98 tracks a summary-change click against the eload home route
 * and then shows the fragment through the view model's event logger, 99 tracks a
 * denomination-change click against the denomination selection route and then dismisses it, and
 * 100 navigates back. Any other type treats the event as a Voucher and applies it to the view
 * model.
 */
package app.eload.checkout;

import app.dialog4.CommonCheckoutViewModel;
import app.eload.analytics.ClickAction;
import app.event.EventBridge;
import app.tracking.route.ScreenRoutes;
import app.voucher.model.Voucher;
import com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutFragment;
import com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutViewModel;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutActionListener implements EventBridge {
    // Selects which of the observer bodies below this instance runs.
    public final int type;
    public final ELoadCheckoutFragment fragment;

    public CheckoutActionListener(ELoadCheckoutFragment eLoadCheckoutFragment, int i) {
        this.type = i;
        this.fragment = eLoadCheckoutFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        BaseFragment baseFragment;
        Integer num;
        switch (this.type) {
            case 0:
                baseFragment = this.fragment;
                // The cast throws ClassCastException for a non-Integer event; null and unknown
                // codes reach the final return with no effect.
                num = (Integer) obj;
                int i = ELoadCheckoutFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                if (num != null && num.intValue() == 98) {
                    ELoadCheckoutViewModel eLoadCheckoutViewModel = (ELoadCheckoutViewModel) baseFragment.requireViewModel();
                    ClickAction.ChangeSummaryAction changeSummaryAction = ClickAction.ChangeSummaryAction.INSTANCE;
                    ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
                    // The click is tracked before the event logger acts on the fragment.
                    eLoadCheckoutViewModel.sendTrackingClick(changeSummaryAction, ScreenRoutes.eLoadHome.getPath(), "click");
                    eLoadCheckoutViewModel.eventLogger.showFragment(baseFragment);
                    return;
                }
                if (num != null && num.intValue() == 99) {
                    ELoadCheckoutViewModel eLoadCheckoutViewModel2 = (ELoadCheckoutViewModel) baseFragment.requireViewModel();
                    ClickAction.ChangeDenomAction changeDenomAction = ClickAction.ChangeDenomAction.INSTANCE;
                    ScreenRoutes screenRoutes2 = ScreenRoutes.INSTANCE;
                    eLoadCheckoutViewModel2.sendTrackingClick(changeDenomAction, ScreenRoutes.eLoadDenomSelection.getPath(), "click");
                    eLoadCheckoutViewModel2.eventLogger.dismissFragment(baseFragment);
                    return;
                }
                if (num != null && num.intValue() == 100) {
                    ((ELoadCheckoutViewModel) baseFragment.requireViewModel()).navigateBack(baseFragment);
                    return;
                }
                return;
            // Reached for every type other than 0, not only 1.
            default:
                baseFragment = this.fragment;
                Voucher voucher = (Voucher) obj;
                int i2 = ELoadCheckoutFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // A null voucher is ignored; otherwise the CommonCheckoutViewModel helper applies
                // it to this view model.
                if (voucher != null) {
                    CommonCheckoutViewModel.applyVoucher((ELoadCheckoutViewModel) baseFragment.requireViewModel(), voucher, null, 2, null);
                    return;
                }
                return;
        }
    }
}

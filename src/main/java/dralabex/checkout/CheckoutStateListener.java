/*
 * Turns checkout events into navigation and voucher actions on the fragment's view model, with the
 * constructor's variant choosing how events are read. Variant 0 reads an Integer action code. 100
 * shows the frozen-account dialog, 99 opens the PIN change and 98 logs a click before opening the
 * game change. Null or any other code does nothing. Other variants read a Voucher and apply it
 * through CommonCheckoutViewModel.
 */
package dralabex.checkout;

import app.dialog4.CommonCheckoutViewModel;
import app.event.EventBridge;
import app.voucher.model.Voucher;
import app.tracking.route.ScreenRoutes;

import checkout2.CheckoutAction;

import com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutViewModel;

public final class CheckoutStateListener implements EventBridge {
    public final int variant;
    public final PelbeTecCheckoutFragment fragment;

    public CheckoutStateListener(PelbeTecCheckoutFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object o) {
        switch (variant) {
            case 0: {
                Integer action = (Integer) o;
                // Checks run in the order 100, 99, 98; an unmatched code falls out of the chain
                // with no effect.
                if (action != null && action.intValue() == 100) {
                    fragment.getViewModel().showAccountFrozenDialog(fragment);
                } else if (action != null && action.intValue() == 99) {
                    fragment.getViewModel().remoteConfig.openChangePin(fragment);
                } else if (action != null && action.intValue() == 98) {
                    PelbeTecCheckoutViewModel model = fragment.getViewModel();
                    // The click is logged against the home route before the game-change screen is
                    // opened.
                    model.trackClick(CheckoutAction.ChangeGameAction.INSTANCE, ScreenRoutes.pelbeTecHome.getRoute(), "click");
                    model.remoteConfig.openChangeGame(fragment);
                }
                return;
            }
            default: {
                Voucher message = (Voucher) o;
                // Null vouchers are dropped silently; only a non-null one reaches applyVoucher.
                if (message != null) {
                    CommonCheckoutViewModel.applyVoucher(fragment.getViewModel(), message, null, 2, null);
                }
                return;
            }
        }
    }
}

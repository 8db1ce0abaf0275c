/*
 * Routes checkout events into the fragment's view model, and the variant given at construction
 * picks how each event is read. Variant 0 expects a BigDecimal and swaps the view model's visit
 * param for a copy that carries that amount. Any other variant expects an Integer action code.
 * That code either runs the primary action or resets the checkout and then reloads it. Every
 * branch calls getViewModel(), so the fragment must already hold its view model when an event
 * arrives.
 */
package dralabex.checkout;

import java.math.BigDecimal;

import app.dialog4.CommonCheckoutViewModel;
import app.event.EventBridge;

import checkout2.CheckoutVisitParam;

import com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutViewModel;

public final class CheckoutAmountListener implements EventBridge {
    public final int variant;
    public final PelbeTecCheckoutFragment fragment;

    public CheckoutAmountListener(PelbeTecCheckoutFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object o) {
        // Every variant other than 0 takes the action-code branch, so a variant of 2 or more
        // behaves exactly like 1.
        switch (variant) {
            case 0: {
                PelbeTecCheckoutViewModel vm = fragment.getViewModel();
                // A non-BigDecimal event throws ClassCastException here; a null amount passes
                // through into the copy.
                BigDecimal amount = (BigDecimal) o;
                // Mask 383 keeps every field except the amount.
                vm.visitParam = CheckoutVisitParam.copy$default(vm.visitParam, null, null, null, null, null, null, null, amount, null, 383, null);
                return;
            }
            default: {
                Integer action = (Integer) o;
                // 91 runs the primary action and 92 resets and then reloads through
                // CommonCheckoutViewModel; null or any other code resets and loads with the view
                // model's own load param.
                if (action == null || action.intValue() != 91) {
                    if (action == null || action.intValue() != 92) {
                        fragment.getViewModel().resetState();
                        // Reset happens first, so the load is issued after the state has been
                        // cleared.
                        fragment.getViewModel().load(fragment.getViewModel().getLoadParam());
                    } else {
                        fragment.getViewModel().resetState();
                        CommonCheckoutViewModel.reload((CommonCheckoutViewModel) fragment.getViewModel(), null, 1, null);
                    }
                } else {
                    fragment.getViewModel().handlePrimaryAction(fragment);
                }
                return;
            }
        }
    }

}

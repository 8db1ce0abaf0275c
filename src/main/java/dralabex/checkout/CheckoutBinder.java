/*
 * Declares one operation that takes a checkout fragment to bind.
 */
package dralabex.checkout;

import com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutFragment;

public interface CheckoutBinder {
    void bind(PelbeTecCheckoutFragment fragment);
}

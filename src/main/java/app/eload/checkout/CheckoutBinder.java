/*
 * Binds an eload checkout fragment through its single method.
 */
package app.eload.checkout;

import com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutFragment;

public interface CheckoutBinder {
    void bind(ELoadCheckoutFragment eLoadCheckoutFragment);
}

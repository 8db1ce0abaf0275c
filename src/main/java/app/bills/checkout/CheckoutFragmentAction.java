/*
 * A single-method callback that runs an action on a bills checkout fragment.
 */
package app.bills.checkout;

import com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutFragment;

public interface CheckoutFragmentAction {
    void apply(BillsCheckoutFragment fragment);
}

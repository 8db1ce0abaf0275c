package checkoutinjection;

import com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutFragment;

/**
 * Injects the members of BillsCheckoutFragment (the Hilt-generated fragment injector).
 */
public interface BillsCheckout_GeneratedInjector {
    void apply(BillsCheckoutFragment fragment);
}

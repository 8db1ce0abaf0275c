/*
 * Contract for objects that apply their setup to a change-price fragment.
 */
package receipt.changeprice;

import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceFragment;

public interface FragmentBinder {
    void bind(ReceiptChangePriceFragment fragment);
}

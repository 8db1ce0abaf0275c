package changepricedi;

import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceFragment;

/** Hilt's generated injector for the change-price sheet: the fragment component implements it. */
public interface ReceiptChangePriceInjector {
    void injectReceiptChangePriceFragment(ReceiptChangePriceFragment receiptChangePriceFragment);
}

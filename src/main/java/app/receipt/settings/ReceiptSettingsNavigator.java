/*
 * Single-method contract for handing a ReceiptSettingsFragment to an implementation.
 */
package app.receipt.settings;

import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment;

public interface ReceiptSettingsNavigator {
    void bindFragment(ReceiptSettingsFragment receiptSettingsFragment);
}

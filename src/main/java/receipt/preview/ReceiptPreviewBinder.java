/*
 * Contract for code that applies its setup to a given receipt preview fragment.
 */
package receipt.preview;

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;

public interface ReceiptPreviewBinder {
    void bind(ReceiptPreviewFragment fragment);
}

package previewdi;

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;

/** Hilt's generated injector for the receipt preview: the fragment component implements it. */
public interface ReceiptPreviewInjector {
    void injectReceiptPreviewFragment(ReceiptPreviewFragment receiptPreviewFragment);
}

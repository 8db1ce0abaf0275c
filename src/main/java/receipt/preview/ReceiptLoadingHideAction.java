/*
 * No-argument callback that hides the receipt preview fragment's loading indicator and returns
 * Unit.
 */
package receipt.preview;

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReceiptLoadingHideAction extends Lambda implements Function0 {
    public final ReceiptPreviewFragment fragment;

    public ReceiptLoadingHideAction(ReceiptPreviewFragment receiptPreviewFragment) {
        super(0);
        this.fragment = receiptPreviewFragment;
    }

    @Override
    public Object invoke() {
        // It passes false; ReceiptLoadingShowAction passes true for the same fragment.
        ReceiptPreviewFragment.setLoading(this.fragment, false);
        return Unit.INSTANCE;
    }
}

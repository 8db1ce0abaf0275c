/*
 * No-argument callback that asks the fragment's view model to move on to the next destination,
 * using the fragment's nav controller.
 */
package receipt.preview;

import app.provider.NavControllerHelper;

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReceiptNavigateAction extends Lambda implements Function0 {
    public final ReceiptPreviewFragment fragment;

    public ReceiptNavigateAction(ReceiptPreviewFragment receiptPreviewFragment) {
        super(0);
        this.fragment = receiptPreviewFragment;
    }

    @Override
    public Object invoke() {
        // Both the view model and the nav controller are looked up on every call rather than
        // cached.
        this.fragment.requireViewModel().navigateToNext(NavControllerHelper.findNavController(this.fragment));
        return Unit.INSTANCE;
    }
}

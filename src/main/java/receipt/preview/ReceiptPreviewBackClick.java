/*
 * Handles the back tap on the receipt preview toolbar. It first sends a back click event tagged
 * with the transaction detail success route, then asks the host activity to go back.
 */
package receipt.preview;

import androidx.activity.ComponentActivity;

import app.receipt3.ReceiptAction;
import app.tracking.route.ScreenRoutes;

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;

public final class ReceiptPreviewBackClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ReceiptPreviewFragment this$0;

    public ReceiptPreviewBackClick(ReceiptPreviewFragment receiptPreviewFragment) {
        super(1);
        this.this$0 = receiptPreviewFragment;
    }

    @Override
    public Object invoke(Object o) {
        this.this$0.requireViewModel().sendClickEvent(ReceiptAction.BackReceiptAction.INSTANCE, ScreenRoutes.transactionDetailSuccess.toRoute());
        ComponentActivity activity = this.this$0.getActivity();
        // getActivity is null when the fragment is not attached. In that case only the click event
        // is sent.
        if (activity != null) {
            activity.onBackPressed();
        }
        return kotlin.Unit.INSTANCE;
    }
}

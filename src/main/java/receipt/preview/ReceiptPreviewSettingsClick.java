/*
 * Handles the settings action on the receipt preview toolbar. It sends a settings click event with
 * the receipt settings route, then has the view model navigate onward with the fragment's nav
 * controller.
 */
package receipt.preview;

import app.provider.NavControllerHelper;
import app.receipt3.ReceiptAction;
import app.tracking.route.ScreenRoutes;

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;

public final class ReceiptPreviewSettingsClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ReceiptPreviewFragment this$0;

    public ReceiptPreviewSettingsClick(ReceiptPreviewFragment receiptPreviewFragment) {
        super(1);
        this.this$0 = receiptPreviewFragment;
    }

    @Override
    public Object invoke(Object o) {
        this.this$0.requireViewModel().sendClickEvent(ReceiptAction.SettingsReceiptAction.INSTANCE, ScreenRoutes.transactionReceiptSettings.toRoute());
        // The click event is sent before navigation starts. The nav controller is looked up from
        // the fragment at tap time.
        this.this$0.requireViewModel().navigateToNext(NavControllerHelper.findNavController(this.this$0));
        return kotlin.Unit.INSTANCE;
    }
}

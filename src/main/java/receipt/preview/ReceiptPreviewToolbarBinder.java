/*
 * Configures the receipt preview navigation bar state. It sets the localized title, attaches
 * ReceiptPreviewBackClick as the back handler and adds one settings action backed by
 * ReceiptPreviewSettingsClick.
 */
package receipt.preview;

import app.navbar.NavBarView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;

public final class ReceiptPreviewToolbarBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ReceiptPreviewFragment this$0;

    public ReceiptPreviewToolbarBinder(ReceiptPreviewFragment receiptPreviewFragment) {
        super(1);
        this.this$0 = receiptPreviewFragment;
    }

    @Override
    public Object invoke(Object o) {
        NavBarView.State navBarState = (NavBarView.State) o;
        navBarState.titleState.text = this.this$0.getString(R.string.receipt_title);
        // Each call creates fresh click handlers bound to the same fragment. The nav bar state
        // holds them, and the fragment with them.
        navBarState.backClick = new ReceiptPreviewBackClick(this.this$0);
        navBarState.addAction(this.this$0.getString(R.string.shared_res_settings), new ReceiptPreviewSettingsClick(this.this$0));
        return kotlin.Unit.INSTANCE;
    }
}

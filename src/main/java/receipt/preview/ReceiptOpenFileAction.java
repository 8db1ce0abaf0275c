/*
 * Acts as the snackbar action listener. It asks the fragment's view model navigation to open the
 * stored uri with the stored context.
 */
package receipt.preview;

import android.content.Context;
import android.net.Uri;

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;

public final class ReceiptOpenFileAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Context $context;
    public final ReceiptPreviewFragment this$0;
    public final Uri $uri;

    public ReceiptOpenFileAction(ReceiptPreviewFragment receiptPreviewFragment, Context context, Uri uri) {
        super(1);
        this.this$0 = receiptPreviewFragment;
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public Object invoke(Object o) {
        // The listener's argument is ignored. The view model is looked up when the action fires,
        // not when it is built.
        this.this$0.requireViewModel().receiptNavigation.openBrowser(this.$context, this.$uri);
        return kotlin.Unit.INSTANCE;
    }
}

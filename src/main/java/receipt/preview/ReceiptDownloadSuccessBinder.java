/*
 * Fills a snackbar builder after a receipt download succeeds. It sets a localized success message
 * and a "see" action. The captured context and uri go unchanged to ReceiptOpenFileAction, which
 * runs when that action fires.
 */
package receipt.preview;

import android.content.Context;
import android.net.Uri;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;

import snackbar.SnackbarMessage;

public final class ReceiptDownloadSuccessBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Context $context;
    public final ReceiptPreviewFragment this$0;
    public final Uri $uri;

    public ReceiptDownloadSuccessBinder(ReceiptPreviewFragment receiptPreviewFragment, Context context, Uri uri) {
        super(1);
        this.this$0 = receiptPreviewFragment;
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public Object invoke(Object o) {
        SnackbarMessage.Builder builder = (SnackbarMessage.Builder) o;
        builder.setMessage(this.this$0.getString(R.string.receipt_yay_download_success));
        String actionText = this.this$0.getString(R.string.shared_res_see);
        // The action is only built here, not run. It keeps the fragment, context and uri captured
        // at construction for the later tap.
        ReceiptOpenFileAction receiptOpenFileAction = new ReceiptOpenFileAction(this.this$0, this.$context, this.$uri);
        builder.actionText = actionText;
        builder.actionListener = receiptOpenFileAction;
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Fills a snackbar builder for a failed receipt download. The builder passed in gets the error
 * tone and the fragment's localized failure text.
 */
package receipt.preview;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;

import snackbar.SnackbarMessage;

public final class ReceiptDownloadFailedBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ReceiptPreviewFragment this$0;

    public ReceiptDownloadFailedBinder(ReceiptPreviewFragment receiptPreviewFragment) {
        super(1);
        this.this$0 = receiptPreviewFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a SnackbarMessage.Builder, or the cast fails. The builder is
        // changed in place, and only Unit is returned.
        SnackbarMessage.Builder builder = (SnackbarMessage.Builder) o;
        builder.setTone(SnackbarMessage.Tone.ERROR);
        builder.setMessage(this.this$0.getString(R.string.receipt_download_fail));
        return kotlin.Unit.INSTANCE;
    }
}

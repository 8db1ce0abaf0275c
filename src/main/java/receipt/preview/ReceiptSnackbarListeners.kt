package receipt.preview

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.snackbar.BaseSnackbar
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment
import snackbar.SnackbarMessage

/** The saved-receipt snackbar: tells the image was saved and offers to open it. */
class OpenReceiptListener(
    private val fragment: ReceiptPreviewFragment,
    private val context: Context,
    private val uri: Uri?,
) : (SnackbarMessage.Builder) -> Unit {
    override fun invoke(builder: SnackbarMessage.Builder) {
        // The saved receipt's name, as the "receipt saved" notification gives it.
        builder.setMessage(context.getString(R.string.receipt_download_success, fragment.requireViewModel().receiptModel.value?.number))
        builder.setTone(SnackbarMessage.Tone.NEUTRAL)
        builder.actionText = context.getString(R.string.receipt_download_see)
        builder.actionListener = { _: BaseSnackbar ->
            // The image opens in whichever app shows images; without a uri nothing opens.
            uri?.let {
                fragment.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(it, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
            }
            Unit
        }
    }
}

/** The failed-save snackbar: tells the receipt could not be saved. */
class RetryDownloadListener(private val fragment: ReceiptPreviewFragment) : (SnackbarMessage.Builder) -> Unit {
    override fun invoke(builder: SnackbarMessage.Builder) {
        builder.setMessage(fragment.getString(R.string.receipt_download_fail))
        builder.setTone(SnackbarMessage.Tone.ERROR)
    }
}

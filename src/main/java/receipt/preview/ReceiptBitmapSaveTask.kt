/*
 * Renders the receipt header view to a bitmap, saves it as a JPEG through the config repository
 * and reports progress through the view model's preview state. A first state carries no URI,
 * bitmap or name with its fourth flag true. A second carries the saved URI, the bitmap, the file
 * name and the forShare flag.
 */
package receipt.preview

import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewViewModel
import app.receipt2.ReceiptHeaderView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReceiptBitmapSaveTask(
    private val model: ReceiptPreviewViewModel,
    private val receiptView: ReceiptHeaderView,
    private val forShare: Boolean,
) {

    fun execute() {
        model.mutablePreviewState.value = ReceiptPreviewViewModel.PreviewState(null, null, null, true, false, 0)
        val receiptContext = receiptView.context
        val bitmap = receiptView.drawToBitmap()
        // The name is stamped only to the second, so two saves within one second produce the same
        // file name.
        val fileName = "Receipt_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}.jpeg"
        val uri = model.configRepository.saveBitmap(
            receiptContext,
            "Smartsari",
            fileName,
            bitmap,
            "image/jpeg",
            Bitmap.CompressFormat.JPEG
        )
        model.mutablePreviewState.value = ReceiptPreviewViewModel.PreviewState(
            uri,
            bitmap,
            fileName,
            false, forShare, 0,
        )
    }
}

/*
 * Suspend block that, once launched in a coroutine scope, passes the preview view model, the
 * possibly null receipt and the context to ReceiptModelBuilder and runs it; the scope and
 * completion arguments are never read.
 */
package receiptpreview

import android.content.Context
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import receipt.ReceiptEntity
import receipt.preview.ReceiptModelBuilder

/** The receipt preview's model built from a receipt (MultiActionCallback kind 3). */
class ReceiptPreviewJob(
    private val viewModel: ReceiptPreviewViewModel,
    private val entity: ReceiptEntity?,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReceiptModelBuilder(viewModel, entity, context).execute()
    }
}

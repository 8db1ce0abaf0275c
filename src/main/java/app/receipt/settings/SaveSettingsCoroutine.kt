package app.receipt.settings

import android.content.Context
import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The work a save click starts: the business name is sent, and its result reported. */
class SaveSettingsCoroutine(private val viewModel: ReceiptSettingsViewModel, private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateBusinessName(context)
}

package receipt.changeprice

import android.content.Context
import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The work a continue click starts: the typed selling price is checked and, if accepted, sent back. */
class ContinueClickBlock(private val model: ReceiptChangePriceViewModel, private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.submitPrice(context)
}

/** The work a change of the price field starts: the text is kept and checked. */
class SellingPriceInputBlock(private val model: ReceiptChangePriceViewModel, private val input: String, private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.typeSellingPrice(input, context)
}

package receipt

import androidx.fragment.app.Fragment
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the price sent back by the change-price screen (ListenerDispatcher's fragment result).
 * The completion argument is the suspend lambda's unused continuation slot.
 */
class UpdateReceiptPriceCoroutine(
    private val handler: ReceiptResultHandler,
    private val fragment: Fragment,
    private val price: BigDecimal,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.applyNewPrice(fragment, price)
    }
}

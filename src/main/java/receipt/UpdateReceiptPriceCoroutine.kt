package receipt

import androidx.fragment.app.Fragment
import app.transaction.receipt.FragmentResultPriceAction
import app.transaction.receipt.ReceiptFragmentDelegate
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the price sent back by the change-price screen (ListenerDispatcher's fragment result) to
 * the detail's receipt section. The completion argument is the suspend lambda's unused
 * continuation slot.
 */
class UpdateReceiptPriceCoroutine(
    private val handler: ReceiptFragmentDelegate,
    private val fragment: Fragment,
    private val price: BigDecimal,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FragmentResultPriceAction(handler, fragment, price).run()
    }
}

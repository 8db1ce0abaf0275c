package app.tracking.adjust

import app.lifecycle2.KeyBase
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends one Adjust event: the event token of [eventKey], the revenue when an amount is given (in
 * pesos), and the callback parameters.
 */
class OpenScreenClickHandler(
    private val eventKey: KeyBase,
    private val orderId: String?,
    private val amount: BigDecimal?,
    private val parameters: Map<String, String?>?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = AdjustEvent(eventKey.key)
        if (amount != null) {
            event.setRevenue(amount.toDouble(), "PHP")
        }
        if (orderId != null) {
            event.setOrderId(orderId)
        }
        parameters?.forEach { (name, value) -> event.addCallbackParameter(name, value) }
        Adjust.trackEvent(event)
    }
}

package sheet

import androidx.fragment.app.Fragment
import app.totalprice.BalanceBinding
import app.totalprice.TotalPriceItemsBuilder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pricing.TotalPriceState

/**
 * The total-price section render launched for each of its states (ListenerDispatcher kind 7): the
 * builder turns that state into the section's rows.
 */
class RenderSheetCoroutine(
    private val viewState: TotalPriceState,
    private val renderer: BalanceBinding,
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TotalPriceItemsBuilder(viewState, renderer, fragment).build()
    }
}

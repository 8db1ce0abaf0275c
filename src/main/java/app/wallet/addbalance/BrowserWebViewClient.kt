package app.wallet.addbalance

import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The work a new remaining top-up limit starts: the list scrolls to the limit row. */
class BrowserWebViewClient(private val fragment: AddBalanceFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScrollToTopUpLimit(fragment)()
}

package page

import androidx.fragment.app.Fragment
import app.home.HomeSectionBuilder
import app.home.observeHeader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import wallet.header.WalletHeaderState

/**
 * The home header render launched for each header state (ListenerDispatcher kind 15): the builder
 * turns that state into its header items. The completion argument is the suspend lambda's unused
 * continuation slot.
 */
class RenderPageCoroutine(
    private val viewState: WalletHeaderState,
    private val renderer: HomeSectionBuilder,
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        renderer.observeHeader(viewState, fragment)
    }
}

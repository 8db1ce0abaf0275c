package card

import android.content.Context
import cardstate.CardViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The card render launched for each card state (ListenerDispatcher kind 8). The completion
 * argument is the suspend lambda's unused continuation slot.
 */
class RenderCardCoroutine(
    private val viewState: CardViewState,
    private val renderer: CardRenderer,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        renderer.render(viewState, context)
    }
}

package wallet

import android.content.Context
import app.receipt.summary.HeaderStatusState
import app.wallet.ui.HeaderStatusViewStateContinuation
import app.wallet.ui.WalletSectionBinder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Renders one wallet header state into the section's list (launched on the section's dispatcher
 * for each state the section's view model emits).
 */
class WalletRenderJob(
    private val state: HeaderStatusState,
    private val delegate: WalletDelegate,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (delegate as WalletSectionBinder).HeaderStatusViewStateContinuation(state, context)
    }
}

/*
 * Holds one header status state, the section binder and a context as a suspending job. Running it
 * in any coroutine scope passes that state and context to the section's
 * HeaderStatusViewStateContinuation.
 */
package wallet

import android.content.Context
import app.receipt.summary.HeaderStatusState
import app.wallet.ui.HeaderStatusViewStateContinuation
import app.wallet.ui.WalletSectionBinder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The wallet header section's render for one of its states (MultiActionCallback kind 7). */
class WalletRenderJob(
    private val state: HeaderStatusState,
    private val section: WalletSectionBinder,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each run renders from the state stored at construction, so running it again repeats the
        // same state.
        section.HeaderStatusViewStateContinuation(state, context)
    }
}

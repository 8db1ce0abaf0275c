/*
 * Wraps one status-section render as a suspend lambda over a CoroutineScope. Invoking it builds an
 * ObserveViewStateContinuation from the stored state, section and context, then calls it at once.
 * The scope and continuation arguments go unused.
 */
package scoped

import android.content.Context
import app.transaction.status.FragmentBinder
import app.transaction.status.ObserveViewStateContinuation
import payment.status.StatusInfoState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Renders the payment status section's state (the section observer's coroutine body). */
class ScopedRender(
    private val state: StatusInfoState,
    private val section: FragmentBinder,
    private val context: Context,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This class stores nothing from the call: each invoke builds a new
        // ObserveViewStateContinuation.
        ObserveViewStateContinuation(state, section, context)()
    }
}

/*
 * A suspend function object that captures the render inputs when it is built; invoking it in any
 * scope builds an ObserveViewStateAction from them and runs it.
 */
package checkout

import android.content.Context
import androidx.fragment.app.Fragment
import app.receipt4.ReceiptEntryPointState
import app.transaction.receipt.ObserveViewStateAction
import app.transaction.receipt.ReceiptFragmentDelegate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Renders the receipt entry point's state (the section observer's coroutine body). */
class CheckoutRender(
    private val state: ReceiptEntryPointState,
    private val section: ReceiptFragmentDelegate,
    private val context: Context,
    private val fragment: Fragment,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The argument order differs from the constructor's: the section comes before the state.
        ObserveViewStateAction(section, state, context, fragment).run()
    }
}

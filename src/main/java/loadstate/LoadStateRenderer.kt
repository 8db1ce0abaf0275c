/*
 * Wraps one e-load state, its product list controller and its fragment as a suspend function of a
 * coroutine scope, so invoking it runs the section coroutine built from them.
 */
package loadstate

import androidx.fragment.app.Fragment
import app.home.eload.ELoadSectionCoroutine
import app.home.eload.ProductListController
import eloadstate.ELoadUiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The home e-load section's render for one of its states (MultiActionCallback kind 1). */
class LoadStateRenderer(
    private val state: ELoadUiState,
    private val controller: ProductListController,
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each call builds a fresh section coroutine and awaits it; the scope argument is not
        // passed on.
        ELoadSectionCoroutine(state, controller, fragment)()
    }
}

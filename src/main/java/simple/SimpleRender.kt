/*
 * A suspend lambda for one product-name state. Invoking it calls the section's
 * ProductNameSectionState extension with the stored state. The scope and continuation are ignored.
 */
package simple

import app.productname.ProductNameState
import app.ui.builders.FragmentBinder
import app.ui.builders.ProductNameSectionState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Renders the product-name section's state (the section observer's coroutine body). */
class SimpleRender(
    private val state: ProductNameState,
    private val section: FragmentBinder,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The FragmentBinder is the receiver, so this section's views get the render.
        section.ProductNameSectionState(state)
    }
}

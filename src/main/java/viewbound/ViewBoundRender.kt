/*
 * Wraps one render of the coming-soon section as a suspend function object, capturing the section,
 * fragment and state when it is built.
 */
package viewbound

import analytics.ProductSectionController
import analytics.loadComingSoonItems
import androidx.fragment.app.Fragment
import app.comingsoon.ComingSoonState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Renders the coming-soon products section's state (the section observer's coroutine body). */
class ViewBoundRender(
    private val section: ProductSectionController,
    private val fragment: Fragment,
    private val state: ComingSoonState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not read; only the captured values are used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        section.loadComingSoonItems(fragment, state)
    }
}

/*
 * When invoked as a coroutine body, hands the fragment and category state it was built with to the
 * grid controller's loadCategoryItems, and completes when that call returns.
 */
package fragmentbound

import androidx.fragment.app.Fragment
import app.category.CategoryState
import app.home.category.CategoryGridController
import app.home.category.loadCategoryItems
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Renders the category grid's state (the section observer's coroutine body). */
class FragmentBoundRender(
    private val section: CategoryGridController,
    private val fragment: Fragment,
    private val state: CategoryState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        section.loadCategoryItems(fragment, state)
    }
}

package contextual

import android.content.Context
import contextualstate.ContextualState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Renders a ContextualSection's state; the section type has no known implementer, so nothing is drawn. */
class ContextualRender(
    private val section: ContextualSection,
    private val context: Context,
    private val state: ContextualState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

package contextual

import kotlin.coroutines.CoroutineContext

/** A section whose state is rendered with a context (CallbackDispatcher kind 2; no caller builds one). */
interface ContextualSection {
    val uiContext: CoroutineContext
}

/*
 * A fold step that returns the first ThreadContextElement in a coroutine context. Once one is
 * found, later elements are ignored, and a context without any yields null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object FindThreadLocalElement :
    (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(
        found: ThreadContextElement<*>?,
        element: CoroutineContext.Element
    ): ThreadContextElement<*>? =
        found ?: (element as? ThreadContextElement<*>)
}

/*
 * A fold step that counts the ThreadContextElement entries in a coroutine context and passes other
 * elements through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object CountElements : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? = when {
        element is ThreadContextElement<*> -> {
            val count = (countOrElement as? Int) ?: 1
            // Folding from 0, the first such element is returned as itself. A second one finds no
            // Int and counts from 1, giving 2.
            if (count == 0) element else count + 1
        }
        else -> countOrElement
    }
}

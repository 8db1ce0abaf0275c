/*
 * A fold step that applies each ThreadContextElement to the thread. It records the element and its
 * previous value in the shared ThreadState so restoreThreadContext can undo them in reverse.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object UpdateThreadState : (ThreadState, CoroutineContext.Element) -> ThreadState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val oldValue = element.updateThreadContext(state.context)
            state.elements[state.index] = element as ThreadContextElement<Any?>
            state.values[state.index] = oldValue
            // The index advances only for matching elements, so slot i holds the i-th such element
            // and the old value its update returned.
            state.index++
        }
        return state
    }
}

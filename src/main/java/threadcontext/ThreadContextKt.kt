@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

internal val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

internal val countFold: (acc: Any?, element: CoroutineContext.Element) -> Any? = CountElements

internal val findThreadLocal: (acc: ThreadContextElement<*>?, element: CoroutineContext.Element) -> ThreadContextElement<*>? = FindThreadLocalElement

internal val updateState: (acc: ThreadState, element: CoroutineContext.Element) -> ThreadState = UpdateThreadState

/**
 * Restores the thread context elements of [context] from [oldState],
 * the value returned by an earlier call to [updateThreadContext].
 */
@Suppress("UNCHECKED_CAST")
public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // No thread context elements were updated, so there is nothing to restore.
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        // restore in reverse order of the update
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // slow-path - use fold to restore
    (context.fold(null, findThreadLocal) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}

/**
 * Returns the number of thread context elements in [context], or the single element itself.
 */
public fun threadContextSize(context: CoroutineContext): Any = context.fold(0, countFold)!!

/**
 * Updates the thread context elements of [context] and returns the old values,
 * to be passed to [restoreThreadContext].
 *
 * @param oldState optional value of [threadContextSize] for the same context
 */
@Suppress("UNCHECKED_CAST")
public fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // oldState here is a cached count or element; null means it is computed by folding the
    // context.
    val countOrElement = oldState ?: threadContextSize(context)
    return when {
        // Zero elements return the marker that makes restoreThreadContext return at once.
        countOrElement === 0 -> noThreadElements
        // Two or more elements store each old value in a ThreadState sized by the count.
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), updateState)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

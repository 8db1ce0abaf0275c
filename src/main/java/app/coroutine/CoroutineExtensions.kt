/*
 * Suspends the caller and resumes it with the given exception from a task posted to the Default
 * dispatcher, so the throw always happens after one dispatch.
 */
package app.coroutine

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends and rethrows the exception after it has been dispatched once
suspend fun suspendAndThrow(e : Exception) {
    return suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable { continuation.intercepted().resumeWithException(e) })
        // Returning this marks the coroutine as suspended; only the posted runnable resumes it.
        COROUTINE_SUSPENDED
    }
}

/*
 * Runs a Callable inside a coroutine and resumes the given cancellable continuation with its
 * value, or with any Throwable it throws, so the suspended caller receives the callable's outcome.
 */
package app.dispatch

import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

// Runs the callable and hands its result or failure to the waiting continuation
class RoomExecuteJobCoroutine(val callable: Callable<Any?>, val continuation: CancellableContinuation<Any?>) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        try
        {
            val value = callable.call()
            continuation.resume(value)
        }
        catch (t: Throwable)
        {
            continuation.resumeWithException(t)
        }
    }
}

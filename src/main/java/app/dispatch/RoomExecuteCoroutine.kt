package app.dispatch

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope

// Runs the callable inside the coroutine and returns its result
class RoomExecuteCoroutine(val callable: Callable<Any?>) : suspend (CoroutineScope) -> Any?
{
    override suspend fun invoke(scope: CoroutineScope): Any?
    {
        // The callable runs on the coroutine's current dispatcher, and its exceptions propagate to
        // the caller.
        return callable.call()
    }
}

/*
 * Runs a suspend block in the caller's coroutine so that it makes progress only while the
 * lifecycle is at least the given state. A PausingDispatcher queues the block's work, and a
 * LifecycleController linked to the parent job drives that queue from lifecycle changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class WhenStateAtLeastCoroutine(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit
) {
    // Runs the block on a dispatcher that pauses while the lifecycle is below minState
    suspend fun CoroutineScope.execute() {
        // The parent job is handed to the controller, so without one the call throws
        // IllegalStateException before anything runs.
        val job = coroutineContext[Job]
            ?: throw IllegalStateException("when[State] methods should have a parent job")
        val dispatcher = PausingDispatcher()
        val controller = LifecycleController(
            lifecycle,
            minState,
            dispatcher.dispatchQueue,
            job
        )
        try {
            return withContext(dispatcher, block)
        } finally {
            // This runs whether the block returns, throws or is cancelled, so the controller is
            // always released.
            controller.finish()
        }
    }
}

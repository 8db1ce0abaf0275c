@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchWhenCreatedCoroutine(
    private val scope: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    // Runs the block on the main dispatcher once the lifecycle is at least CREATED
    suspend fun execute() {
        val lc = scope.lifecycle

        // Immediate skips redispatch when already on the main thread, where Lifecycle observers
        // must be added.
        withContext(Dispatchers.Main.immediate) {
            val whenCreated = WhenStateAtLeastCoroutine(lc, Lifecycle.State.CREATED, block)
            with(whenCreated) { this@withContext.execute() }
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class LifecycleRegisterCoroutine(
    private val scope: LifecycleCoroutineScopeImpl
) {

    // Observes the lifecycle, or cancels the scope if the lifecycle is already destroyed
    fun CoroutineScope.execute() {
        // Every state from INITIALIZED upward passes; only DESTROYED ranks below it.
        if (scope.lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            scope.lifecycle.addObserver(scope)
        } else {
            coroutineContext.cancel()
        }
    }

}

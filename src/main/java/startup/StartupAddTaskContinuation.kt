/*
 * Runs one startup item as a coroutine. It first suspends until each dependency job is done, then,
 * on StartupManager's dispatcher, starts a startable, times the item's block, stops the startable
 * and sends the duration to the error reporter and the log.
 */
package startup

import android.os.Looper
import android.util.Log
import app.variant.NoopStartable
import app.variant.VariantResolver
import kotlinx.coroutines.withContext

/**
 * Awaits every [StartupItem.dependencies] job, then runs the item's [block][StartupItem.block]
 * on the startup dispatcher and logs how long it took.
 */
suspend fun StartupItem.addTask() {
    dependencies?.forEach { StartupManager.waitItem(it) }

    withContext(StartupManager.dispatcher) {
        // With variants disabled a no-op startable is used, so start and stop still pair.
        val startable = when (!VariantResolver.enabled) {
            true -> NoopStartable.INSTANCE
            false -> VariantResolver.INSTANCE.resolveVariant(name)
        }.also { it.start() }

        val start = System.currentTimeMillis()
        (block as suspend () -> Any?)()

        val elapsedTime = System.currentTimeMillis() - start
        startable.stop()
        val message = "$name took $elapsedTime ms"

        VariantResolver.errorReporter?.invoke(message)
        // [M] marks the main thread, [B] any other.
        Log.i("MeasureVital", "${if (Thread.currentThread() == Looper.getMainLooper().thread) "[M]" else "[B]"} $message")
    }
}

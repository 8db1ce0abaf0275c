/*
 * Schedules startup items as coroutines on a fixed thread pool of twice the processor count (8
 * cores give 16 threads) and keeps each item's job in a concurrent map. add launches an item.
 * waitForExecution blocks the calling thread until the type 1 items finish, times that wait, then
 * drops the type 1 entries. Exceptions from jobs go to a handler that does nothing.
 */
package startup

import android.os.Looper
import android.util.Log
import app.variant.NoopStartable
import app.variant.VariantResolver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object StartupManager : CoroutineScope {
    // Failures of startup jobs are ignored.
    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) { }
    }

    var dispatcher: CoroutineDispatcher = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2).asCoroutineDispatcher()

    override val coroutineContext: CoroutineContext
        get() = dispatcher + exceptionHandler

    /**
     * Keyed by item, so adding the same item again overwrites its stored job.
     */
    private val startupItems = ConcurrentHashMap<StartupItem, Job>()

    /**
     * Starts the item (after its dependencies) and keeps its job, so [waitForExecution] blocks on
     * it when it is of type 1.
     */
    @Synchronized fun add(item: StartupItem): Job = launch { item.addTask() }.also { startupItems[item] = it }

    fun waitForExecution() {
        val startable = when (!VariantResolver.enabled) {
            true -> NoopStartable.INSTANCE
            false -> VariantResolver.INSTANCE.resolveVariant("Startup.waitForExecution")
        }.also { it.start() }
        val start = System.currentTimeMillis()
        val t1Items = getItemsByType(1)
        if (t1Items.isNotEmpty()) {
            // runBlocking holds the caller, which may be the main thread, until the type 1 jobs
            // finish. With none registered the wait is skipped.
            runBlocking { waitAndRemove(t1Items) }
        }
        val elapsedTime = System.currentTimeMillis() - start

        startable.stop()

        val message = "Startup.waitForExecution took $elapsedTime ms"

        VariantResolver.errorReporter?.invoke(message)
        Log.i("MeasureVital", "${if (Thread.currentThread() == Looper.getMainLooper().thread) "[M]" else "[B]"} $message")
    }

    suspend fun waitAndRemove(items: Map<StartupItem, Job>?) {
        // A null map falls back to the current type 1 items.
        waitItems(items ?: getItemsByType(1))

        synchronized(this) {
            // Removes every type 1 entry present now, including any added after the wait began.
            getItemsByType(0).filter { it.key.type == 1 }.onEach { startupItems.remove(it.key) }
        }
    }

    // Type 0 selects every registered item.
    @Synchronized fun getItemsByType(type: Int): Map<StartupItem, Job> = when {
        type == 0 -> startupItems.toMap()
        else -> startupItems.filter { it.key.type == type }
    }

    /**
     * A cancelled job is joined even if completed, and join returns once cancellation finishes.
     */
    suspend fun waitItem(job: Job) { if (!job.isCompleted || job.isCancelled) job.join() }

    private suspend fun waitItems(map: Map<StartupItem, Job>) { map.onEach { (_, job) -> waitItem(job) } }
}

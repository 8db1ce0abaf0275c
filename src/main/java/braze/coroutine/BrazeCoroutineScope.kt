package braze.coroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

/**
 * Launches Braze coroutines so that we can manage these processes and capture errors.
 */
internal object BrazeCoroutineScope : CoroutineScope {
  /**
   * Default dispatcher, an error-logging handler and a supervisor job, so that one failing
   * child does not cancel the others.
   */
  override val coroutineContext: CoroutineContext

  /**
   * The handler logs any exception a child launched here does not catch, instead of it reaching
   * the thread's default handler.
   */
  init {
    val handler = ChildJobErrorHandler()
    coroutineContext = Dispatchers.Default + handler + SupervisorJob()
  }

  private class ChildJobErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
      CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      BrazeCoroutineScope.brazelog(BrazeLogger.Priority.E, exception, false) {
        "Child job of BrazeCoroutineScope got exception: $exception"
      }
    }
  }

  /** Starts a new coroutine to run the given function after a specified delay. */
  fun launchDelayed(
    delayMs: Long,
    f: () -> Unit
  ): Job {
    // Cancelling the returned Job during the delay means f never runs. An exception from f goes to
    // the logging handler, not to the caller.
    return launch {
      delay(delayMs)
      f()
    }
  }
}

package app.receipt2

import kotlinx.coroutines.Job

private suspend fun ReceiptView.setBusinessName(
  job: Job,
  name: String
) {
  // join is only reached for a job that is not yet complete.
  if (!job.isCompleted) {
    job.join()
  }
  applyBusinessName(name)
}

/** The work a new business name starts: shown once the header's render job is done. */
class SetBusinessNameContinuation(
  private val job: Job,
  private val header: ReceiptView,
  private val name: String?,
  completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = header.setBusinessName(job, name.orEmpty())
}

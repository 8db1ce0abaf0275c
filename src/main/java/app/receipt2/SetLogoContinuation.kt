package app.receipt2

import kotlinx.coroutines.Job

private suspend fun ReceiptView.setLogo(
  job: Job,
  logoChecked: Boolean
) {
  // join is only reached for a job that is still active.
  if (job.isActive) {
    job.join()
  }
  applyLogoVisibility(logoChecked)
}

/** The work the logo switch starts: the logo shows or hides once the header's render job is done. */
class SetLogoContinuation(
  private val job: Job,
  private val header: ReceiptView,
  private val logoChecked: Boolean,
  completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = header.setLogo(job, logoChecked)
}

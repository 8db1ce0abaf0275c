package app.receipt2

import kotlinx.coroutines.Job

private suspend fun ReceiptView.setBusinessName(
  job: Job,
  name: String
) {
  // join is only reached for a job that is not active.
  if (!job.isActive) {
    job.join()
  }
  applyBusinessName(name)
}

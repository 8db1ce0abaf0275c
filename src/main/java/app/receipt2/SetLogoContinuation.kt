package app.receipt2

import kotlinx.coroutines.Job

private suspend fun ReceiptView.setLogo(
  job: Job,
  logoChecked: Boolean
) {
  // join is only reached for a job that is not active.
  if (!job.isActive) {
    job.join()
  }
  applyLogoVisibility(logoChecked)
}

/*
 * Re-queues a stored job by saving it with QUEUED status and replacing any unique work named for
 * its id with a new request.
 */
package app.ui

import android.app.Application
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import app.db.room.JobStatus

suspend fun DownloadViewModel.retryJob(jobId: String) {
    // An unknown id returns silently, with no message or log.
    val existing = downloadDb.findByName(jobId) ?: return
    val resetJob = existing.copy(status = JobStatus.QUEUED)
    downloadDb.insertJob(resetJob)
    val request = DownloadViewModel.buildWorkRequest(existing)
    WorkManager.getInstance(getApplication<Application>()).enqueueUniqueWork(
        "download_${existing.id}",
        ExistingWorkPolicy.REPLACE,
        request
    )
    uiState.value = uiState.value.copy(message = "Job repornit.")
    logger.log("WORK", "Retry pentru job=${existing.id}")
}

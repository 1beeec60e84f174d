/*
 * Cancels all WorkManager work sharing one tag, marks that tag cancelled in the download database,
 * then posts a status message.
 */
package app.ui

import android.app.Application
import androidx.work.WorkManager

class CancelWorkByTagAction(
    private val viewModel: DownloadViewModel,
    private val tag: String
) {
    suspend operator fun invoke() {
        WorkManager.getInstance(viewModel.getApplication<Application>()).cancelAllWorkByTag(tag)
        viewModel.downloadDb.markCancelled(tag)
        viewModel.uiState.value = viewModel.uiState.value.copy(message = "Job anulat.")
    }
}

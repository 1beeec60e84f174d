/*
 * Deletes an audio item through the content resolver, then updates the database, logs and shows a
 * message, or logs and reports the failure.
 */
package app.ui

import android.app.Application
import android.net.Uri

class DeleteAudioAction(
    private val viewModel: DownloadViewModel,
    private val uri: Uri,
    private val tag: String
) {
    suspend operator fun invoke() {
        // runCatching sends any thrown resolver exception to the failure branch; a delete that
        // removes zero rows still counts as success.
        val result = runCatching {
            viewModel.getApplication<Application>().contentResolver.delete(uri, null, null)
        }
        result.onSuccess {
            viewModel.downloadDb.updateJobStatus(tag)
            viewModel.logger.log("FILE", "Audio șters: $uri")
            viewModel.uiState.value = viewModel.uiState.value.copy(message = "Audio șters.")
        }
        result.onFailure {
            viewModel.uiState.value = viewModel.uiState.value.copy(message = "Nu am putut șterge audio-ul.")
            viewModel.logger.log("ERROR", "Eroare la ștergere audio: ${it.message}")
        }
    }
}

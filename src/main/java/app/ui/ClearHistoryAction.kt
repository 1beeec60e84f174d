/*
 * Wipes the stored job history, then posts a confirmation message to UI state.
 */
package app.ui

class ClearHistoryAction(
    private val viewModel: DownloadViewModel
) {
    suspend operator fun invoke() {
        viewModel.downloadDb.clearJobHistory()
        viewModel.uiState.value = viewModel.uiState.value.copy(message = "Istoricul a fost șters.")
    }
}

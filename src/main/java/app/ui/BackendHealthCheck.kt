/*
 * Runs a health check on the IO dispatcher and writes its outcome into the view model's UI state
 * and activity log. Success and failure both clear backendTestInProgress. A reply that is not
 * ready still counts as a reachable backend, but the test is marked unsuccessful.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun backendHealthCheck(viewModel: DownloadViewModel, name: String, value: String) {
    // runCatching sends any exception thrown by healthCheck to onFailure instead of letting it
    // propagate to the caller.
    runCatching { withContext(Dispatchers.IO) { healthCheck(name, value) } }
        .onSuccess { status ->
            viewModel.uiState.value = viewModel.uiState.value.copy(
                backendTestInProgress = false,
                backendTestSuccessful = status.ready,
                backendTestStatusText = status.summary,
                message = if (status.ready) "Backend OK." else "Backendul răspunde, dar nu este pregătit."
            )
            viewModel.logger.log("BACKEND", "Health check ${if (status.ready) "OK" else "NOT_READY"} la ${status.healthUrl}")
        }
        .onFailure { error ->
            val summary = "Test backend eșuat: ${error.message ?: "eroare necunoscută"}"
            viewModel.uiState.value = viewModel.uiState.value.copy(
                backendTestInProgress = false,
                backendTestSuccessful = false,
                backendTestStatusText = summary,
                message = "Backend indisponibil."
            )
            viewModel.logger.log("BACKEND", summary)
        }
}

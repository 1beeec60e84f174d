/*
 * Shows any pending UI message once as a snackbar, then clears it from the state.
 */
package app.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

internal suspend fun DownloadViewModel.showPendingMessage(
    state: State<Link2AudioState>,
    snackbarHostState: SnackbarHostState
) {
    val message = state.value.message ?: return
    snackbarHostState.showSnackbar(message)
    // Runs only after showSnackbar returns, when the snackbar is dismissed.
    uiState.value = uiState.value.copy(message = null)
}

/*
 * Waits 700 ms, then fills an empty custom-name field with a file name resolved for the last
 * entered link; a non-blank field is left alone.
 */
package app.ui

import kotlinx.coroutines.delay

internal suspend fun DownloadViewModel.applyCustomName(force: Boolean, normalizedUrl: String) {
    delay(700)
    val state = uiState.value
    if (state.customFileName.isNotBlank() && !force) return
    val currentLink = DownloadViewModel.parseLinks(state.linksText).mergedLinks().lastOrNull()
    // Drops stale calls: if the link text changed during the delay so that the last parsed link is
    // no longer this URL, nothing is suggested.
    if (currentLink != normalizedUrl) return
    val suggestedName = resolveFileName(normalizedUrl, state.audioOnly) ?: return
    if (uiState.value.customFileName.isBlank()) {
        uiState.value = uiState.value.copy(customFileName = suggestedName)
    }
}

package app.ui

import android.net.Uri
import app.db.room.JobStatus
import app.settings.SettingsSnapshot

/**
 * As a data class, two states are equal only when every field is equal, with lists compared
 * element by element.
 */
data class Link2AudioState(
    val currentTab: DownloadType,
    val linksText: String,
    val queuedLinkCount: Int,
    val directLinkCount: Int,
    val resolverLinkCount: Int,
    val resolverPreviewLinks: List<*>,
    val invalidLinks: List<String>,
    val backendTestInProgress: Boolean,
    val backendTestSuccessful: Boolean?,
    val backendTestStatusText: String?,
    val selectedFolderUri: Uri?,
    val customFileName: String,
    val audioOnly: Boolean,
    val audioFormat: String,
    val jobs: List<*>,
    val visibleHistoryJobs: List<*>,
    val logs: List<*>,
    val settings: SettingsSnapshot,
    val historySearchQuery: String,
    val historyStatusFilter: JobStatus?,
    val historySortMode: SortOrder,
    val message: String?
)

/*
 * Holds one immutable snapshot of the screen state: the tab, pasted links and their counts,
 * backend test status, folder and format choices, jobs, logs, settings, history filters and a
 * message. copy$default builds a new instance from an old one and a bit mask, and the results
 * extension exposes jobs under another name.
 */
package app.ui

import android.net.Uri
import app.db.room.DownloadJob
import app.db.room.JobStatus
import app.entries.EntryItem
import app.settings.SettingsSnapshot

data class Link2AudioState(
    @JvmField val currentTab: AppSection,
    @JvmField val linksText: String,
    val queuedLinkCount: Int,
    val directLinkCount: Int,
    val resolverLinkCount: Int,
    val resolverPreviewLinks: List<String>,
    val invalidLinks: List<String>,
    val backendTestInProgress: Boolean,
    val backendTestSuccessful: Boolean?,
    val backendTestStatusText: String?,
    @JvmField val selectedFolderUri: Uri?,
    val customFileName: String,
    val audioOnly: Boolean,
    val audioFormat: String,
    val jobs: List<DownloadJob>,
    val visibleHistoryJobs: List<DownloadJob>,
    val logs: List<EntryItem>,
    val settings: SettingsSnapshot,
    @JvmField val historySearchQuery: String,
    @JvmField val historyStatusFilter: JobStatus?,
    @JvmField val historySortMode: SortOrder,
    val message: String?
) {
    companion object {
        /**
         * The compiler's copy with default arguments, as the Java callers call it (ShareTextCoroutine,
         * ExportLogCoroutine, FilterSortCoroutine): bit i of [mask] set keeps field i of [s].
         */
        @JvmStatic
        fun `copy$default`(
            s: Link2AudioState, currentTab: AppSection?, linksText: String?, queuedLinkCount: Int, directLinkCount: Int,
            resolverLinkCount: Int, resolverPreviewLinks: List<String>?, invalidLinks: List<String>?, backendTestInProgress: Boolean,
            backendTestSuccessful: Boolean?, backendTestStatusText: String?, selectedFolderUri: Uri?, customFileName: String?,
            audioOnly: Boolean, audioFormat: String?, jobs: List<DownloadJob>?, visibleHistoryJobs: List<DownloadJob>?, logs: List<EntryItem>?,
            settings: SettingsSnapshot?, historySearchQuery: String?, historyStatusFilter: JobStatus?,
            historySortMode: SortOrder?, message: String?, mask: Int,
        ): Link2AudioState {
            // The argument is cast to T unchecked. For example, mask 0x3FFFFF sets bits 0 to 21
            // and returns a field-for-field copy of s, while 0x1FFFFF clears only bit 21 and so
            // replaces just message. Bits above 21 are ignored.
            fun <T> pick(i: Int, current: T, new: T?): T = if (mask and (1 shl i) != 0) current else new as T
            // Values go to the constructor in declaration order, so a new field needs its own bit
            // after 21 and a matching pick here.
            return Link2AudioState(
                pick(0, s.currentTab, currentTab), pick(1, s.linksText, linksText), pick(2, s.queuedLinkCount, queuedLinkCount),
                pick(3, s.directLinkCount, directLinkCount), pick(4, s.resolverLinkCount, resolverLinkCount),
                pick(5, s.resolverPreviewLinks, resolverPreviewLinks), pick(6, s.invalidLinks, invalidLinks),
                pick(7, s.backendTestInProgress, backendTestInProgress), pick(8, s.backendTestSuccessful, backendTestSuccessful),
                pick(9, s.backendTestStatusText, backendTestStatusText), pick(10, s.selectedFolderUri, selectedFolderUri),
                pick(11, s.customFileName, customFileName), pick(12, s.audioOnly, audioOnly), pick(13, s.audioFormat, audioFormat),
                pick(14, s.jobs, jobs), pick(15, s.visibleHistoryJobs, visibleHistoryJobs), pick(16, s.logs, logs),
                pick(17, s.settings, settings), pick(18, s.historySearchQuery, historySearchQuery),
                pick(19, s.historyStatusFilter, historyStatusFilter), pick(20, s.historySortMode, historySortMode),
                pick(21, s.message, message),
            )
        }
    }
}

/** The Download tab's jobs under the name of the results list (ResultsLazyListContent). */
val Link2AudioState.results: List<DownloadJob> get() = jobs

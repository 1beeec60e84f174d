/*
 * Holds the download screen's state and routes its user actions. uiState is the one mutable state.
 * combinedState joins it through FilterSortCoroutine with a Room flow over download_jobs, the
 * settings state and the log entries. Pasted links are sorted into direct, page and invalid links,
 * and the first usable link is resolved in the background to suggest a file name. Most callbacks
 * are forwarded by member name and an integer kind to reference objects that dispatch them.
 * buildWorkRequest turns a job into a WorkManager request tagged with the job id.
 */
package app.ui

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.core.TaggedHolder
import app.db.room.DownloadJob
import app.db.room.DownloadJobDao_Impl
import app.db.room.RoomLambda
import app.logs.LogExporter
import app.prefs.PreferenceHolder
import app.resolver.MediaUtils
import app.settings.SettingsSnapshot
import app.util.fileNameFromUrl
import app.files.FileNameSanitizer
import app.coroutine.KeyFocusHandler
import app.db.room.JobStatus
import com.fenleren.genys.link2audio.Link2AudioApp
import com.fenleren.genys.link2audio.work.DownloadWorker
import textinput.ActivityLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class DownloadViewModel(
    application: Application,
    val downloadDb: TaggedHolder,
    val prefs: PreferenceHolder,
    val settingsRepository: TaggedHolder,
    @JvmField val logger: ActivityLog,
    @JvmField internal val logExporter: LogExporter
) : AndroidViewModel(application) {
    /**
     * Built by position. The folder comes from the shared-preferences key folder_uri and is null
     * until one is saved. loadSettings is called once for each settings-derived field.
     */
    @JvmField val uiState = MutableStateFlow(
        Link2AudioState(
            AppSection.DOWNLOAD,
            "",
            0,
            0,
            0,
            emptyList(),
            emptyList(),
            false,
            null,
            null,
            (prefs.value as SharedPreferences).getString("folder_uri", null)?.let(Uri::parse),
            "",
            settingsRepository.loadSettings().audioOnly,
            settingsRepository.loadSettings().audioFormat,
            emptyList(),
            emptyList(),
            emptyList(),
            settingsRepository.loadSettings(),
            "",
            null,
            SortOrder.NEWEST,
            null
        )
    )

    /**
     * combine emits only after all four sources have emitted at least once. Seeding stateIn with
     * uiState.value gives collectors a value right away. The upstream flows stop 5000 ms after the
     * last subscriber leaves.
     */
    @JvmField val combinedState = combine(
            uiState,
            (downloadDb.primary as DownloadJobDao_Impl).let { dao ->
                createFlow(dao.db, false, arrayOf("download_jobs"), RoomLambda(dao, 0))
            },
            settingsRepository.settingsState,
            logger.entries,
            FilterSortCoroutine(this, null) as suspend (Link2AudioState, Any?, SettingsSnapshot, Any?) -> Link2AudioState
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            uiState.value
        )

    /**
     * Holds the pending file-name lookup, so a newer submitLinks call can cancel it.
     */
    internal var linkJob: Job? = null

    fun addLink(input: String) {
        val current = uiState.value.linksText.trim()
        val normalized = input.trim()
        // Blank input returns early and sets no message.
        if (normalized.isBlank()) {
            return
        }
        // Example: current "a" and input " b " give "a\nb". An empty current text gives just "b".
        val updated = buildString {
            if (current.isNotBlank()) {
                append(current)
                append('\n')
            }
            append(normalized)
        }
        uiState.value = uiState.value.copy(
            linksText = updated,
            message = "Link adăugat."
        )
        // With force false, a custom file name that is already set is kept.
        submitLinks(updated, false)
    }

    fun clearLinks() {
        uiState.value = uiState.value.copy(backendTestInProgress = false, backendTestSuccessful = null, backendTestStatusText = null)
    }

    fun submitLinks(input: String, force: Boolean) {
        // The cancel runs before the early return, so even a skipped submit stops a lookup that is
        // still running.
        linkJob?.cancel()
        // Keep a file name that is already filled in unless a refresh is forced.
        if (uiState.value.customFileName.isNotBlank() && !force) {
            return
        }
        // If the merged link list is empty, no lookup is launched and the state is left unchanged.
        val firstLink = parseLinks(input).mergedLinks().firstOrNull() ?: return
        linkJob = viewModelScope.launch {
            // The current audioOnly setting is passed on as allowDirectResolution.
            val fileName = resolveFileName(firstLink, settingsRepository.settingsState.value.audioOnly)
            uiState.value = uiState.value.copy(customFileName = fileName)
        }
    }

    fun setAudioFormat(value: String) {
        settingsRepository.prefs.edit {
            putString("audio_format", value)
        }
        // edit applies the change to the in-memory preferences at once, so reloading right away
        // already sees the new format. combinedState then picks up the new snapshot.
        settingsRepository.settingsState.value = settingsRepository.loadSettings()
    }

    // The tabs' callbacks, each handing on to the reference kind that TabContentRenderer binds to it.
    fun updateLinks(text: String) = onValue("updateLinks", 3, text)
    fun updateCustomFileName(text: String) = onValue("updateCustomFileName", 11, text)
    fun pasteFromClipboard() = onAction("pasteFromClipboard", 5)
    fun setAudioOnly(value: Boolean) = onValue("setAudioOnly", 13, value)
    fun enqueueAll() = onAction("enqueueAll", 6)
    fun updateHistorySearch(text: String) = onValue("updateHistorySearch", 15, text)
    fun setHistoryStatusFilter(status: JobStatus?) = onValue("setHistoryStatusFilter", 16, status)
    fun setHistorySortMode(mode: SortOrder) = onValue("setHistorySortMode", 4, mode)
    fun clearHistory() = onAction("clearHistory", 0)
    fun retryJob(jobId: String) = onValue("retryJob", 5, jobId)
    fun cancelJob(jobId: String) = onValue("cancelJob", 6, jobId)
    /**
     * DeleteFileRef kind 0 handles the video file and kind 1 handles the audio file of the same
     * job.
     */
    fun deleteVideo(jobId: String, uri: Uri) {
        DeleteFileRef(2, this, DownloadViewModel::class.java, "deleteVideo", "", 0, 0).invoke(jobId, uri)
    }
    fun deleteAudio(jobId: String, uri: Uri) {
        DeleteFileRef(2, this, DownloadViewModel::class.java, "deleteAudio", "", 0, 1).invoke(jobId, uri)
    }
    fun setDeleteSourceVideoAfterConvert(value: Boolean) = onValue("setDeleteSourceVideoAfterConvert", 8, value)
    fun setMaxParallelJobs(value: Int) = onValue("setMaxParallelJobs", 9, value)
    fun setResolverEndpoint(value: String) = onValue("setResolverEndpoint", 10, value)
    fun setResolverApiKey(value: String) = onValue("setResolverApiKey", 12, value)
    fun testResolverBackend() = onAction("testResolverBackend", 1)
    fun copyLogsToClipboard() = onAction("copyLogsToClipboard", 2)
    fun exportLogsToSelectedFolder() = onAction("exportLogsToSelectedFolder", 3)
    fun clearLogs() = onAction("clearLogs", 4)

    /**
     * A new handler is built on every call. Value kinds and action kinds are separate numberings:
     * 5 means retryJob here but pasteFromClipboard in onAction.
     */
    private fun onValue(name: String, kind: Int, value: Any?) {
        KeyFocusHandler(1, this, DownloadViewModel::class.java, name, "", 0, kind).invoke(value)
    }

    private fun onAction(name: String, kind: Int) {
        ActionInvoker(0, this, DownloadViewModel::class.java, name, "", 0, kind).invoke()
    }

    /** KeyFocusHandler 6 (cancelJob): cancels the job's work and marks it cancelled. */
    internal suspend fun cancelWorkByTag(tag: String) = CancelWorkByTagAction(this, tag)()

    /**
     * Returns the resolver's file-name hint without its extension, run through the sanitizer. If
     * resolving throws or the hint is blank, it falls back to the local name. Example: the hint
     * "Track.mp4" becomes "Track". substringBeforeLast keeps the whole string when there is no
     * dot.
     */
    suspend fun resolveFileName(source: String, allowDirectResolution: Boolean): String {
        val localName = fileNameFromUrl(source).substringBeforeLast('.')
        return runCatching {
            val resolver = getApplication<Link2AudioApp>().linkProcessor
            val media = withContext(Dispatchers.IO) { resolveLink(resolver, source, allowDirectResolution) }
            media.fileNameHint
                ?.substringBeforeLast('.')
                ?.let { FileNameSanitizer.sanitize(it) }
                ?.takeIf { it.isNotBlank() }
        }.getOrNull() ?: localName
    }

    companion object {
        @JvmStatic
        fun parseLinks(raw: String): LinkInputAnalysis {
            val directLinks = mutableListOf<String>()
            val pageLinks = mutableListOf<String>()
            val invalidLinks = mutableListOf<String>()
            // Lines are trimmed and blank lines dropped. Each output list keeps the input order,
            // and duplicates are kept.
            raw.lines().map { it.trim() }.filter { it.isNotBlank() }.forEach { value ->
                val uri = runCatching { Uri.parse(value) }.getOrNull()
                val host = uri?.host?.lowercase(Locale.ROOT)
                if (uri == null || uri.scheme?.lowercase(Locale.ROOT) !in listOf("http", "https") || host.isNullOrBlank()) {
                    invalidLinks += value
                    return@forEach
                }
                // The split depends only on the last path segment, so query strings never affect
                // it.
                if (MediaUtils.isDirectMediaUrl(uri.lastPathSegment)) directLinks += value else pageLinks += value
            }
            return LinkInputAnalysis(directLinks.toList(), pageLinks.toList(), invalidLinks.toList())
        }

        /**
         * The job id is used both as input data and as the tag, so the work can be found again by
         * job id.
         */
        fun buildWorkRequest(job: DownloadJob): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<DownloadWorker>()
                .setInputData(workDataOf("job_id" to job.id))
                .addTag(job.id)
                .build()
        }
    }

}

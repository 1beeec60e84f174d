package app.ui

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.FlowUtil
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
import app.util.sanitizeFileName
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
    private val downloadDb: TaggedHolder,
    val prefs: PreferenceHolder,
    private val settingsHolder: TaggedHolder,
    val logger: ActivityLog,
    private val logExporter: LogExporter
) : AndroidViewModel(application) {
    /**
     * The saved folder is restored from the "folder_uri" preference. If the key is missing, the
     * folder starts as null.
     */
    val uiState = MutableStateFlow(
        Link2AudioState(
            ScreenMode.DOWNLOAD,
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
            settingsHolder.loadSettings().audioOnly,
            settingsHolder.loadSettings().audioFormat,
            emptyList(),
            emptyList(),
            emptyList(),
            settingsHolder.loadSettings(),
            "",
            null,
            JobSortOrder.NEWEST,
            null
        )
    )

    /**
     * Jobs come from a Room flow on "download_jobs" and re-emit whenever that table changes. The
     * five-second WhileSubscribed window keeps the query alive through short unsubscribe gaps.
     * Until the first combined emission, jobs stay as the empty initial list.
     */
    val combinedState = combine(
            uiState,
            (downloadDb.primary as DownloadJobDao_Impl).let { dao ->
                FlowUtil.createFlow(dao.db, false, arrayOf("download_jobs"), RoomLambda(dao, 0))
            },
            settingsHolder.settingsState,
            logger.entries
        ) { state, jobs, settings, logs ->
            state.copy(jobs = jobs, appSettings = settings, logs = logs)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            uiState.value
        )

    /**
     * Holds the pending file-name resolution so a newer submission can cancel it before an older
     * result overwrites the name.
     */
    private var linkJob: Job? = null

    /**
     * Blank input is ignored. Otherwise the trimmed link goes on a new line, e.g. "a" plus " b "
     * gives "a\nb".
     */
    fun addLink(input: String) {
        val current = uiState.value.linksText.trim()
        val normalized = input.trim()
        if (normalized.isBlank()) {
            return
        }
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
        submitLinks(updated, false)
    }

    fun clearLinks() {
        uiState.value = uiState.value.copy(backendTestInProgress = false, backendReady = null, backendTestStatusText = null)
    }

    fun submitLinks(input: String, force: Boolean) {
        // The cancel runs before the early return, so a pending resolution is dropped even when
        // nothing new is launched.
        linkJob?.cancel()
        // Keep a file name that is already filled in unless a refresh is forced.
        if (uiState.value.fileName.isNotBlank() && !force) {
            return
        }
        // Only the first valid link drives the file name. With no valid link, the name is left
        // unchanged.
        val firstLink = parseLinks(input).validLinks.firstOrNull() ?: return
        linkJob = viewModelScope.launch {
            val fileName = resolveFileName(firstLink, force)
            uiState.value = uiState.value.copy(fileName = fileName)
        }
    }

    fun setAudioFormat(value: String) {
        settingsHolder.prefs.edit {
            putString("audio_format", value)
        }
        settingsHolder.settingsState.value = settingsHolder.loadSettings()
    }

    private suspend fun resolveFileName(source: String, allowDirectResolution: Boolean): String {
        val localName = fileNameFromUrl(source)
        // If resolution throws, or the hint is null or blank after sanitizing, the name taken from
        // the URL is used instead.
        return runCatching {
            val resolver = getApplication<Link2AudioApp>().mediaUrlResolver
            val media = withContext(Dispatchers.IO) { resolver.resolve(source, allowDirectResolution) }
            media.fileNameHint
                ?.substringAfterLast('.')
                ?.let { sanitizeFileName(it.substringAfterLast('.')) }
                ?.takeIf { it.isNotBlank() }
        }.getOrNull() ?: localName
    }

    companion object {
        /**
         * Each trimmed, non-blank line is kept in order, duplicates included. It counts as invalid
         * unless the scheme is http or https (any case) and the host is non-blank.
         */
        internal fun parseLinks(raw: String): LinkInputAnalysis {
            val directLinks = mutableListOf<String>()
            val pageLinks = mutableListOf<String>()
            val invalidLinks = mutableListOf<String>()
            raw.lines().map { it.trim() }.filter { it.isNotBlank() }.forEach { value ->
                val uri = runCatching { Uri.parse(value) }.getOrNull()
                val host = uri?.host?.lowercase(Locale.ROOT)
                if (uri == null || uri.scheme?.lowercase(Locale.ROOT) !in listOf("http", "https") || host.isNullOrBlank()) {
                    invalidLinks += value
                    return@forEach
                }
                // Only the last path segment is checked. The query string plays no part in it.
                if (MediaUtils.isDirectMediaUrl(uri.lastPathSegment)) directLinks += value else pageLinks += value
            }
            return LinkInputAnalysis(directLinks.toList(), pageLinks.toList(), invalidLinks.toList())
        }

        /**
         * The job id is both the input data and the tag, so the work can be looked up or cancelled
         * by job id.
         */
        fun buildWorkRequest(job: DownloadJob): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<DownloadWorker>()
                .setInputData(workDataOf("job_id" to job.id))
                .addTag(job.id)
                .build()
        }
    }

}

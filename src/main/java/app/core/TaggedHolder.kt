package app.core

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.db.room.DownloadJob
import app.db.room.DownloadJobDao
import app.db.room.JobStatus
import app.settings.SettingsSnapshot
import app.util.CompatHolder
import app.util.fileNameFromUrl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import textinput.ActivityLog

/**
 * The app's stores, which R8 merged into one class; [kind] tells them apart, and the int arguments
 * of Link2AudioApp's constructor calls are these tags:
 * - 25, the settings store: the "settings" preferences ([prefs]) and the one flow of their
 *   snapshot ([settingsState]); SourceResolver knows it as ResolverSettingsStore;
 * - 21, the queueStore, which DownloadViewModel gets as its LogExporter: [export];
 * - 0, the download repository over the DownloadJobDao ([primary]).
 */
class TaggedHolder private constructor(
    val kind: Int,
    val primary: Any?,
    private val folderAccess: CompatHolder?,
    private val settings: TaggedHolder?,
    private val log: ActivityLog?,
) {
    /** The settings store (kind 25). */
    constructor(context: Context, kind: Int) : this(kind, context, null, null, null)

    /** Link2AudioApp's queueStore (kind 21). */
    constructor(kind: Int, context: Context, log: ActivityLog, settings: TaggedHolder) :
        this(kind, context, null, settings, log)

    /** The download repository; new jobs go into the folder saved in [folderAccess]. */
    constructor(dao: DownloadJobDao, folderAccess: CompatHolder, settings: TaggedHolder, log: ActivityLog) :
        this(0, dao, folderAccess, settings, log)

    val prefs: SharedPreferences by lazy { (primary as Context).getSharedPreferences("settings", Context.MODE_PRIVATE) }

    /** The settings that the screens show; writers of [prefs] set it to a fresh [loadSettings]. */
    val settingsState: MutableStateFlow<SettingsSnapshot> by lazy { MutableStateFlow(loadSettings()) }

    fun loadSettings(): SettingsSnapshot = SettingsSnapshot(
        audioOnly = prefs.getBoolean("auto_convert", true),
        audioFormat = prefs.getString("audio_format", null) ?: "m4a",
        autoDeleteVideo = prefs.getBoolean("delete_video", false),
        maxParallelDownloads = prefs.getInt("max_parallel", 2),
        urlTemplate = prefs.getString("resolver_endpoint", null).orEmpty(),
        authToken = prefs.getString("resolver_api_key", null).orEmpty(),
    )

    /** Writes the log as a text file into the folder [uri] (a document tree) and returns the file. */
    fun export(uri: Uri): Uri {
        val context = primary as Context
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
        val file = DocumentFile.fromTreeUri(context, uri)?.createFile("text/plain", "link2audio_log_$stamp.txt")
            ?: throw IllegalStateException("Nu am putut crea fișierul de log în folderul ales.")
        context.contentResolver.openOutputStream(file.uri)!!.bufferedWriter().use { writer ->
            log!!.entries.value.forEach { writer.appendLine(it.text) }
        }
        return file.uri
    }

    private val dao: DownloadJobDao
        get() = primary as DownloadJobDao

    suspend fun findByName(id: String): DownloadJob? = dao.getById(id)

    /** Saves the job, replacing the row with its id, and stamps it as updated now. */
    suspend fun insertJob(job: DownloadJob) {
        dao.upsert(job.copy(updatedAt = System.currentTimeMillis()))
    }

    /** Runs even from a cancelled worker, whose coroutine is already cancelled when it calls this. */
    suspend fun markCancelled(id: String) = withContext(NonCancellable) {
        findByName(id)?.let { insertJob(it.copy(status = JobStatus.CANCELLED)) }
    }

    /** Saves a new queued job for [url] into the chosen folder; its name is the custom one or the link's. */
    suspend fun enqueueJob(url: String, audioOnly: Boolean, audioFormat: String, customFileName: String?): DownloadJob {
        val now = System.currentTimeMillis()
        val folder = (folderAccess!!.value as SharedPreferences).getString("folder_uri", null).orEmpty()
        val job = DownloadJob(
            UUID.randomUUID().toString(), url, customFileName ?: fileNameFromUrl(url), folder, audioOnly,
            audioFormat, JobStatus.QUEUED, 0, 0L, 0L, null, null, null, now, now,
        )
        dao.upsert(job)
        return job
    }

    suspend fun clearJobHistory() = dao.deleteAll()

    /** After the job's video file was deleted: the job no longer points at it. */
    suspend fun updateJobProgress(id: String) {
        findByName(id)?.let { insertJob(it.copy(localVideoUri = null)) }
    }

    /** After the job's audio file was deleted: the job no longer points at it. */
    suspend fun updateJobStatus(id: String) {
        findByName(id)?.let { insertJob(it.copy(localAudioUri = null)) }
    }
}

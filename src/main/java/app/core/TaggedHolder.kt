package app.core

import android.content.Context
import android.content.SharedPreferences
import app.db.room.DownloadJob
import app.db.room.DownloadJobDao
import app.db.room.JobStatus
import app.util.CompatHolder
import app.util.fileNameFromUrl
import java.util.UUID
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import textinput.ActivityLog

/**
 * The app's stores, which R8 merged into one class; [kind] tells them apart, and the int arguments
 * of Link2AudioApp's constructor calls are these tags. Kind 0 is the download repository over the
 * DownloadJobDao ([primary]).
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

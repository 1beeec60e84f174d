package app.db.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One download job, a row of `download_jobs`. The 15 columns and their order are the ones that
 * AppDatabaseOpenDelegate creates, DownloadJobInsertAdapter binds and RoomLambda 0 reads back.
 * The id is also the WorkManager tag and the worker's "job_id" input.
 */
@Entity(tableName = "download_jobs")
data class DownloadJob(
    @PrimaryKey @JvmField val id: String,
    @JvmField val url: String,
    @JvmField val fileName: String,
    @JvmField val targetFolderUri: String,
    @JvmField val audioOnly: Boolean,
    @JvmField val audioFormat: String,
    @JvmField val status: JobStatus,
    @JvmField val progress: Int,
    @JvmField val downloadedBytes: Long,
    @JvmField val totalBytes: Long,
    @JvmField val localVideoUri: String?,
    @JvmField val localAudioUri: String?,
    @JvmField val errorMessage: String?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
)

package app.db.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Inserts rows into `download_jobs`, replacing any existing row with the same id.
 *
 * @property database Owning [DownloadJobDao].
 */
class DownloadJobInsertAdapter(
    val database: DownloadJobDao
) : EntityInsertAdapter<DownloadJob>() {
    /**
     * @param statement Prepared `INSERT OR REPLACE` statement; exactly 15 parameters.
     * @param entity Row to persist.
     */
    override fun bind(statement: SQLiteStatement, entity: DownloadJob) {
        // Indices 1 to 15 follow the column list in createQuery; reorder both together.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.fileName)
        statement.bindText(4, entity.targetFolderUri)
        // Booleans are stored as 0 or 1, and reading treats any nonzero value as true.
        statement.bindLong(5, if (entity.audioOnly) 1L else 0L)
        statement.bindText(6, entity.audioFormat)
        // The enum is stored by name. Renaming a constant makes rows already saved fail
        // JobStatus.valueOf when read.
        statement.bindText(7, entity.status.name)
        statement.bindLong(8, entity.progress.toLong())
        statement.bindLong(9, entity.downloadedBytes)
        statement.bindLong(10, entity.totalBytes)
        // Nullable fields get an explicit NULL, matching the nullable columns in the table.
        if (entity.localVideoUri == null) statement.bindNull(11) else statement.bindText(11, entity.localVideoUri)
        if (entity.localAudioUri == null) statement.bindNull(12) else statement.bindText(12, entity.localAudioUri)
        if (entity.errorMessage == null) statement.bindNull(13) else statement.bindText(13, entity.errorMessage)
        statement.bindLong(14, entity.createdAt)
        statement.bindLong(15, entity.updatedAt)
    }

    /** Generated upsert SQL for `download_jobs`. */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `download_jobs` (`id`,`url`,`fileName`,`targetFolderUri`,`audioOnly`," +
            "`audioFormat`,`status`,`progress`,`downloadedBytes`,`totalBytes`,`localVideoUri`," +
            "`localAudioUri`,`errorMessage`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
}

package app.db.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class DownloadJobDao_Impl(
    __db: RoomDatabase,
) : DownloadJobDao {
    /** The owning database; the job list flow is built on it. */
    public val db: RoomDatabase = __db

    /** Binds the 15 columns of an `INSERT OR REPLACE`. */
    public val insertAdapter: EntityInsertAdapter<DownloadJob> = DownloadJobInsertAdapter(this)

    public override fun observeAll(): Flow<List<DownloadJob>> =
        createFlow(db, false, arrayOf("download_jobs"), RoomLambda(this, 0)) as Flow<List<DownloadJob>>

    public override suspend fun getById(id: String): DownloadJob? {
        val _sql: String = "SELECT * FROM download_jobs WHERE id = ? LIMIT 1"
        return performSuspending(db, true, false) { _connection: SQLiteConnection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, id)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
                val _cursorIndexOfFileName = getColumnIndexOrThrow(_stmt, "fileName")
                val _cursorIndexOfTargetFolderUri = getColumnIndexOrThrow(_stmt, "targetFolderUri")
                val _cursorIndexOfAudioOnly = getColumnIndexOrThrow(_stmt, "audioOnly")
                val _cursorIndexOfAudioFormat = getColumnIndexOrThrow(_stmt, "audioFormat")
                val _cursorIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _cursorIndexOfProgress = getColumnIndexOrThrow(_stmt, "progress")
                val _cursorIndexOfDownloadedBytes = getColumnIndexOrThrow(_stmt, "downloadedBytes")
                val _cursorIndexOfTotalBytes = getColumnIndexOrThrow(_stmt, "totalBytes")
                val _cursorIndexOfLocalVideoUri = getColumnIndexOrThrow(_stmt, "localVideoUri")
                val _cursorIndexOfLocalAudioUri = getColumnIndexOrThrow(_stmt, "localAudioUri")
                val _cursorIndexOfErrorMessage = getColumnIndexOrThrow(_stmt, "errorMessage")
                val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt")
                val _cursorIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updatedAt")
                if (_stmt.step()) {
                    DownloadJob(
                        _stmt.getText(_cursorIndexOfId),
                        _stmt.getText(_cursorIndexOfUrl),
                        _stmt.getText(_cursorIndexOfFileName),
                        _stmt.getText(_cursorIndexOfTargetFolderUri),
                        _stmt.getLong(_cursorIndexOfAudioOnly).toInt() != 0,
                        _stmt.getText(_cursorIndexOfAudioFormat),
                        JobStatus.valueOf(_stmt.getText(_cursorIndexOfStatus)),
                        _stmt.getLong(_cursorIndexOfProgress).toInt(),
                        _stmt.getLong(_cursorIndexOfDownloadedBytes),
                        _stmt.getLong(_cursorIndexOfTotalBytes),
                        if (_stmt.isNull(_cursorIndexOfLocalVideoUri)) null else _stmt.getText(_cursorIndexOfLocalVideoUri),
                        if (_stmt.isNull(_cursorIndexOfLocalAudioUri)) null else _stmt.getText(_cursorIndexOfLocalAudioUri),
                        if (_stmt.isNull(_cursorIndexOfErrorMessage)) null else _stmt.getText(_cursorIndexOfErrorMessage),
                        _stmt.getLong(_cursorIndexOfCreatedAt),
                        _stmt.getLong(_cursorIndexOfUpdatedAt),
                    )
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun upsert(job: DownloadJob): Unit = performSuspending(db, false, true) { _connection ->
        insertAdapter.insert(_connection, job)
    }

    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM download_jobs"
        performSuspending(db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

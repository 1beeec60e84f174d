package app.db.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** The queries on `download_jobs`; DownloadJobDao_Impl is their generated form. */
@Dao
interface DownloadJobDao {
    /** All jobs, newest first; emits again whenever the table changes. */
    @Query("SELECT * FROM download_jobs ORDER BY createdAt DESC")
    fun observeAll(): Flow<List<DownloadJob>>

    @Query("SELECT * FROM download_jobs WHERE id = :id LIMIT 1")
    suspend fun getById(id: String): DownloadJob?

    /** Inserts the job, replacing a saved row with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(job: DownloadJob)

    @Query("DELETE FROM download_jobs")
    suspend fun deleteAll()
}

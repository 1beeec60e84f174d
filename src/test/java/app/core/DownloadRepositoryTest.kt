package app.core

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.db.room.DownloadJobDao
import app.db.room.JobStatus
import app.util.CompatHolder
import com.fenleren.genys.link2audio.data.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import textinput.ActivityLog

@RunWith(RobolectricTestRunner::class)
class DownloadRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    // Built as Link2AudioApp.onCreate builds them.
    private val database = Room.databaseBuilder(context, AppDatabase::class.java, "link2audio.db")
        .fallbackToDestructiveMigration().build()
    private val folderAccess = CompatHolder(context)
    private val log = ActivityLog(context, 8)
    private val repository = TaggedHolder(database.downloadJobDao(), folderAccess, TaggedHolder(context, 25), log)

    @After
    fun close() = database.close()

    @Test
    fun savedJobsAreFoundListedNewestFirstCancelledAndCleared() = runBlocking {
        (folderAccess.value as SharedPreferences).edit().putString("folder_uri", "content://tree/music").commit()
        val first = repository.enqueueJob("https://media.test/a/clip.mp4", true, "m4a", null)
        val second = repository.enqueueJob("https://media.test/b.mp3", false, "m4a", "Numele meu")
        repository.insertJob(first.copy(createdAt = 1_000L))
        repository.insertJob(second.copy(createdAt = 2_000L))

        val found = repository.findByName(first.id)!!
        assertEquals(JobStatus.QUEUED, found.status)
        assertEquals("clip.mp4", found.fileName)
        assertEquals("content://tree/music", found.targetFolderUri)
        assertEquals("Numele meu", repository.findByName(second.id)!!.fileName)
        assertNull(repository.findByName("missing"))

        val jobs = (repository.primary as DownloadJobDao).observeAll().first()
        assertEquals(listOf(second.id, first.id), jobs.map { it.id })

        repository.markCancelled(first.id)
        assertEquals(JobStatus.CANCELLED, repository.findByName(first.id)!!.status)

        repository.clearJobHistory()
        assertTrue((repository.primary as DownloadJobDao).observeAll().first().isEmpty())
    }

    @Test
    fun deletingAFileForgetsOnlyThatFile() = runBlocking {
        val job = repository.enqueueJob("https://media.test/v.mp4", true, "m4a", null)
        repository.insertJob(job.copy(localVideoUri = "content://v", localAudioUri = "content://a"))
        repository.updateJobProgress(job.id)
        assertEquals(null to "content://a", repository.findByName(job.id)!!.let { it.localVideoUri to it.localAudioUri })
        repository.updateJobStatus(job.id)
        assertNull(repository.findByName(job.id)!!.localAudioUri)
    }
}

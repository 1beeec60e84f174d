/*
 * Runs DownloadWorker end to end under Robolectric. Each test serves a body from a local HTTP
 * server and saves a job row through the app's download store. It then enqueues the worker with
 * the row id as input and tag, and polls until both WorkManager and the row have settled. setUp
 * must come first: it starts WorkManager, mounts a documents provider over a plain folder, and
 * stores that tree under "folder_uri" so the worker writes there. tearDown clears WorkManager's
 * statics so the next test's fresh application gets its own instance.
 */
package com.fenleren.genys.link2audio.work

import android.content.SharedPreferences
import android.content.pm.ProviderInfo
import android.os.Looper
import android.provider.DocumentsContract
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.db.room.DownloadJob
import app.db.room.JobStatus
import com.fenleren.genys.link2audio.Link2AudioApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import testing.FolderProvider
import testing.forgetWorkManager
import testing.startWorkManager
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DownloadWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<Link2AudioApp>()
    private val server = StandInServer(0, null)
    /**
     * Everything the worker saves lands here, and the tests assert on its exact listing.
     */
    private val folder = File(app.filesDir, "picked").apply { mkdirs() }
    /**
     * The `!!` fails construction if the clip resource is not on the test classpath.
     */
    private val clip = javaClass.getResourceAsStream("/media/clip.mp4")!!.readBytes()

    @Before
    fun setUp() {
        startWorkManager()
        // The provider's lateinit root has to be set before any document call reaches it. The
        // authority must match the one in the tree URI built below.
        Robolectric.buildContentProvider(FolderProvider::class.java)
            .create(ProviderInfo().apply { authority = "test.folder" }).get().root = folder
        val tree = DocumentsContract.buildTreeDocumentUri("test.folder", FolderProvider.ROOT)
        (app.folderAccessStore.value as SharedPreferences).edit().putString("folder_uri", tree.toString()).commit()
    }

    @After
    fun tearDown() {
        server.close()
        forgetWorkManager()
    }

    /** Saves a job for [url] as the app does, runs its work, and waits for the row to settle. */
    private fun run(url: String, audioOnly: Boolean, stopWhen: (DownloadJob) -> Boolean = { false }): DownloadJob {
        // The row is saved directly rather than through the UI, so the worker's input id matches a
        // real row.
        val job = runBlocking { app.downloadStore.enqueueJob(url, audioOnly, "m4a", null) }
        val request = OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(workDataOf("job_id" to job.id)).addTag(job.id).build()
        WorkManager.getInstance(app).enqueue(request)
        // The wall-clock deadline bounds the loop even if the looper or the worker stalls.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Transformer and WorkManager post to the main looper and schedule by its clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            val row = runBlocking { app.downloadStore.findByName(job.id) }!!
            // The predicate is checked on every pass, so cancelling may be requested more than
            // once; the loop still waits for both final states.
            if (stopWhen(row)) WorkManager.getInstance(app).cancelWorkById(request.id)
            val finished = WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state.isFinished
            // Both conditions are required because the work's state and the row's status are
            // updated separately and can settle in either order.
            if (finished && row.status in setOf(JobStatus.DONE, JobStatus.FAILED, JobStatus.CANCELLED)) return row
            // The short sleep gives the worker's background threads time between looper steps.
            Thread.sleep(5)
        }
        throw AssertionError("job did not finish")
    }

    @Test
    fun downloadsIntoTheFolderAndRecordsTheSize() {
        val url = server.file("/files/clip.mp4", "video/mp4", clip)
        val job = run(url, audioOnly = false)
        assertEquals(JobStatus.DONE, job.status)
        assertEquals(clip.size.toLong(), File(folder, "clip.mp4").length())
        // A 200-byte clip, for example, must record 200 to 200: the downloaded and total counts
        // match the file on disk.
        assertEquals(clip.size.toLong() to clip.size.toLong(), job.downloadedBytes to job.totalBytes)
        assertTrue(job.localVideoUri!!.endsWith("clip.mp4"))
    }

    @Test
    fun anHtmlAnswerFailsWithTheWorkersMessage() {
        // The HTML is served under a .mp4 path, so the worker has to reject it by its content
        // rather than its name.
        val url = server.page("/files/not-media.mp4", "<html><body>nimic</body></html>")
        val job = run(url, audioOnly = false)
        assertEquals(JobStatus.FAILED, job.status)
        assertEquals("Linkul nu indică direct un fișier audio/video descărcabil.", job.errorMessage)
        assertEquals(emptyList<String>(), folder.list()!!.toList())
    }

    @Test
    fun aStoppedJobEndsCancelled() {
        // The 64 MiB body keeps the download running long enough for the predicate to see
        // DOWNLOADING and cancel it.
        val url = server.file("/files/big.mp4", "video/mp4", ByteArray(64 * 1024 * 1024))
        val job = run(url, audioOnly = false) { it.status == JobStatus.DOWNLOADING }
        assertEquals(JobStatus.CANCELLED, job.status)
        // No partial file may remain after cancelling.
        assertEquals(emptyList<String>(), folder.list()!!.toList())
    }

    @Test
    fun anAudioOnlyJobEndsWithAnAudioFileBesideTheVideo() {
        val url = server.file("/files/clip.mp4", "video/mp4", clip)
        val job = run(url, audioOnly = true)
        assertEquals(JobStatus.DONE, job.status)
        assertTrue(job.localAudioUri!!.endsWith("clip.m4a"))
        assertTrue(File(folder, "clip.m4a").length() > 0)
        assertTrue(File(folder, "clip.mp4").exists())

        // With delete_video on, the source video goes and the row forgets it.
        app.settingsStore.prefs.edit().putBoolean("delete_video", true).commit()
        val second = run(server.file("/files/other.mp4", "video/mp4", clip), audioOnly = true)
        assertEquals(JobStatus.DONE to null, second.status to second.localVideoUri)
        // The first job's two files stay, while the second keeps only its audio.
        assertEquals(listOf("clip.m4a", "clip.mp4", "other.m4a"), folder.list()!!.sorted())
    }
}

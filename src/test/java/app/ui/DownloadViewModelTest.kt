/*
 * Drives DownloadViewModel over the real app stores and a WorkManager whose workers never finish,
 * so queued work stays observable. Each test keeps combinedState collected from the view model's
 * scope, changes it through the view model's methods, and polls with until, which runs the main
 * looper between checks because viewModelScope resumes there. Jobs are read back from the
 * repository and its DAO, work from WorkManager by unique name or tag, and files from a temporary
 * folder served by FolderProvider. stop cancels the scope and forgets WorkManager so the next test
 * can initialise it again.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.db.room.DownloadJob
import app.download.ActionFunction
import app.db.room.DownloadJobDao
import app.db.room.JobStatus
import com.fenleren.genys.link2audio.Link2AudioApp
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import testing.FolderProvider
import testing.forgetWorkManager

@RunWith(RobolectricTestRunner::class)
class DownloadViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Link2AudioApp>()
    private val repository = context.downloadStore
    private val log = context.logStore
    /**
     * The local server is created with null as its key, and the property set in start points the
     * code under test at it.
     */
    private val server = StandInServer(0, null)
    private lateinit var vm: DownloadViewModel
    private lateinit var workManager: WorkManager

    /** The view model over the app's stores. */
    private fun newViewModel() = with(context) {
        DownloadViewModel(this, downloadStore, folderAccessStore, settingsStore, logStore, queueStore)
    }

    /** The queued downloads are not run here: their worker waits until it is cancelled. */
    private object WaitingWorkers : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
            object : CoroutineWorker(appContext, workerParameters) {
                // awaitCancellation suspends until the work is cancelled, so enqueued downloads
                // stay pending and their lanes and states can be counted.
                override suspend fun doWork(): Result = awaitCancellation()
            }
    }

    @Before
    fun start() {
        System.setProperty(StandInServer.SITE_PROPERTY, server.baseUrl())
        // WorkManager must be initialised with this factory before getInstance; initialising it
        // twice throws, which is why stop calls forgetWorkManager.
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(WaitingWorkers).build())
        workManager = WorkManager.getInstance(context)
        vm = newViewModel()
        // The screens collect the combined state.
        vm.viewModelScope.launch { vm.combinedState.collect {} }
    }

    @After
    fun stop() {
        vm.viewModelScope.cancel()
        forgetWorkManager()
        server.close()
        System.clearProperty(StandInServer.SITE_PROPERTY)
    }

    private val state get() = vm.combinedState.value

    /**
     * Up to 500 rounds of running the main looper, checking and sleeping 10 ms, so about five
     * seconds of sleep before the test fails naming what.
     */
    private fun until(what: String, check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun job(id: String) = runBlocking { repository.findByName(id)!! }

    /**
     * Reads one snapshot of every stored job through the DAO behind the repository.
     */
    private fun jobs() = runBlocking { (repository.primary as DownloadJobDao).observeAll().first() }

    private fun pickedFolder(): Pair<File, Uri> {
        // Registers the folder provider under the test authority with a fresh temporary root, and
        // returns that directory with the tree URI that refers to it.
        val provider = Robolectric.setupContentProvider(FolderProvider::class.java, "link2audio.test.folders")
        provider.root = Files.createTempDirectory("folder").toFile()
        return provider.root to DocumentsContract.buildTreeDocumentUri("link2audio.test.folders", FolderProvider.ROOT)
    }

    @Test
    fun typedLinksAreCountedAndSuggestAName() {
        // The title holds a colon and a slash, which the suggested name replaces with underscores.
        server.video("clipName001", "Cântec: live / 2024").adaptive("audio/mp4; codecs=\"mp4a.40.2\"")
        val watch = "https://www.youtube.com/watch?v=clipName001"
        vm.updateLinks(watch)
        // The resolver's hint "Cântec_ live _ 2024.m4a", without its extension.
        until("the suggested name") { state.customFileName.isNotEmpty() }
        assertEquals("Cântec_ live _ 2024", state.customFileName)

        // Three lines: a recognised video link, a direct .mp3 link and plain text, so two are
        // queued, one of each kind, and one is invalid.
        vm.updateLinks("$watch\nhttps://cdn.test/muzica/Cantec.mp3\nnu e link")
        until("the counts") { state.queuedLinkCount == 2 }
        assertEquals(listOf(1, 1), listOf(state.directLinkCount, state.resolverLinkCount))
        assertEquals(listOf(watch) to listOf("nu e link"), state.resolverPreviewLinks to state.invalidLinks)
        vm.updateCustomFileName("Numele meu")
        until("the typed name") { state.customFileName == "Numele meu" }
    }

    @Test
    fun enqueueSavesOneJobPerLinkInAtMostMaxParallelLanes() {
        vm.setMaxParallelJobs(2)
        vm.setAudioOnly(false)
        vm.setAudioFormat("mp3")
        val links = "https://cdn.test/a.mp3\nhttps://cdn.test/b.mp4\nhttps://video.test/watch?v=c"
        vm.updateLinks("$links\nnu e link")
        // Waiting for the suggested name ensures the links have been analysed before anything is
        // enqueued.
        until("the suggested name") { state.customFileName.isNotEmpty() }
        // The format is a setting, not a link.
        assertEquals("$links\nnu e link", state.linksText)
        assertEquals(false to "mp3", state.audioOnly to state.audioFormat)

        vm.enqueueAll()
        until("the batch") { vm.uiState.value.message?.startsWith("3 job") == true }
        assertTrue(vm.uiState.value.message!!, vm.uiState.value.message!!.startsWith(
            "3 job(uri) pornite. 2 directe. 1 prin resolver experimental. 1 intrări nevalide au fost ignorate."))
        // Enqueuing removes the accepted links from the box and leaves only the invalid line.
        assertEquals("nu e link", vm.uiState.value.linksText)
        val saved = jobs()
        assertEquals(links.lines().toSet(), saved.map { it.url }.toSet())
        assertTrue(saved.all { it.status == JobStatus.QUEUED && !it.audioOnly && it.audioFormat == "mp3" })
        // Lanes are unique works named by slot; with three jobs and two allowed lanes, slot 0
        // holds two works, slot 1 one, and slots 2 and 3 none.
        val lanes = (0..3).map { workManager.getWorkInfosForUniqueWork("download_chain_slot_$it").get() }
        assertEquals(listOf(2, 1, 0, 0), lanes.map { it.size })
        // Work also carries other tags, so only tags equal to saved job ids are kept; together
        // they must cover every saved job.
        assertEquals(saved.map { it.id }.toSet(), lanes.flatten().flatMap { it.tags }.filter { it in saved.map { j -> j.id } }.toSet())
    }

    @Test
    fun historyActionsRequeueCancelDeleteFilesAndClear() {
        val (root, tree) = pickedFolder()
        val video = File(root, "clip.mp4").apply { writeText("v") }
        val audio = File(root, "clip.m4a").apply { writeText("a") }
        val videoUri = DocumentsContract.buildDocumentUriUsingTree(tree, video.name)
        val audioUri = DocumentsContract.buildDocumentUriUsingTree(tree, audio.name)
        // Saves a job, then stores a copy marked FAILED with both files' document URIs, so retry
        // and the file deletions have something to act on.
        val id = runBlocking {
            repository.enqueueJob("https://cdn.test/clip.mp4", true, "m4a", null).also {
                repository.insertJob(it.copy(status = JobStatus.FAILED, localVideoUri = "$videoUri", localAudioUri = "$audioUri"))
            }.id
        }

        vm.retryJob(id)
        until("the retry") { job(id).status == JobStatus.QUEUED && vm.uiState.value.message == "Job repornit." }
        // The retry enqueues exactly one unique work named after the job id.
        assertEquals(1, workManager.getWorkInfosForUniqueWork("download_$id").get().size)

        vm.cancelJob(id)
        until("the cancel") { job(id).status == JobStatus.CANCELLED && vm.uiState.value.message == "Job anulat." }
        // The job's work, found by its id tag, ends CANCELLED.
        assertEquals(listOf(WorkInfo.State.CANCELLED), workManager.getWorkInfosByTag(id).get().map { it.state })

        vm.deleteVideo(id, videoUri)
        until("the video's deletion") { job(id).localVideoUri == null && vm.uiState.value.message == "Video șters." }
        // Deleting the video removes only its file and clears only localVideoUri; the audio file
        // and its URI stay.
        assertEquals(listOf(false, true), listOf(video.exists(), audio.exists()))
        assertEquals("$audioUri", job(id).localAudioUri)
        vm.deleteAudio(id, audioUri)
        until("the audio's deletion") { job(id).localAudioUri == null && vm.uiState.value.message == "Audio șters." }
        assertFalse(audio.exists())

        vm.clearHistory()
        until("the cleared history") { jobs().isEmpty() && vm.uiState.value.message == "Istoricul a fost șters." }
    }

    @Test
    fun historyIsSearchedFilteredAndSorted() {
        // Rows differ only in name, URL, status and the created and updated times.
        fun saved(name: String, url: String, status: JobStatus, created: Long, updated: Long) = DownloadJob(
            name, url, name, "", true, "m4a", status, 0, 0L, 0L, null, null, null, created, updated)
        runBlocking {
            val dao = repository.primary as DownloadJobDao
            dao.upsert(saved("Beta", "https://cdn.test/1.mp3", JobStatus.DONE, 1, 20))
            dao.upsert(saved("alfa", "https://cdn.test/2.mp3", JobStatus.FAILED, 2, 10))
            dao.upsert(saved("Gama", "https://cdn.test/beta-3.mp3", JobStatus.FAILED, 3, 30))
        }
        fun shown(vararg names: String) = until(names.joinToString()) { state.visibleHistoryJobs.map { it.fileName } == names.toList() }
        // Newest first by created time: Gama 3, alfa 2, Beta 1. OLDEST reverses that, UPDATED
        // orders by updated time 30, 20, 10, and TITLE ignores case, so alfa precedes Beta.
        shown("Gama", "alfa", "Beta")
        vm.setHistorySortMode(SortOrder.OLDEST)
        shown("Beta", "alfa", "Gama")
        vm.setHistorySortMode(SortOrder.UPDATED)
        shown("Gama", "Beta", "alfa")
        vm.setHistorySortMode(SortOrder.TITLE)
        shown("alfa", "Beta", "Gama")
        // The search is trimmed, ignores case and also matches the URL: Beta by its name, Gama by
        // its beta-3 URL.
        vm.updateHistorySearch(" beta ")
        shown("Beta", "Gama")
        vm.setHistoryStatusFilter(JobStatus.FAILED)
        // The status filter leaves only the failed match, while the full job list still holds all
        // three.
        shown("Gama")
        assertEquals(3, state.jobs.size)
    }

    @Test
    fun theBackendTestReachesTheLocalBackendAndFailsWithoutEndpoint() {
        // The endpoint is trimmed, and the health check goes to /health on the same server.
        vm.setResolverEndpoint(" ${server.url("/resolve")}?url={url} ")
        vm.testResolverBackend()
        until("the test's end") { vm.uiState.value.backendTestSuccessful != null }
        assertEquals(true to "Backend OK.", vm.uiState.value.backendTestSuccessful to vm.uiState.value.message)
        assertTrue(log.entries.value.last().text.endsWith("Health check OK la ${server.url("/health")}"))

        vm.setResolverEndpoint("  ")
        // Changing the endpoint clears the previous test result.
        assertEquals(null, vm.uiState.value.backendTestSuccessful)
        vm.testResolverBackend()
        until("the test's end") { vm.uiState.value.backendTestSuccessful != null }
        // With a blank endpoint the test fails before any request, and the status text names the
        // reason.
        assertEquals(false to "Backend indisponibil.", vm.uiState.value.backendTestSuccessful to vm.uiState.value.message)
        assertEquals("Test backend eșuat: Endpoint backend gol.", vm.uiState.value.backendTestStatusText)
    }

    @Test
    fun aSharedTextAddsTheLinkOnTheDownloadTab() {
        // The tab starts on LOGS so the switch to DOWNLOAD can be seen.
        vm.uiState.value = vm.uiState.value.copy(currentTab = AppSection.LOGS)
        // As the main screen starts it for a share.
        @Suppress("UNCHECKED_CAST")
        vm.viewModelScope.launch(block = ShareTextCoroutine(vm, " https://cdn.test/a.mp3 ", null) as suspend CoroutineScope.() -> Unit)
        until("the shared link") { state.linksText == "https://cdn.test/a.mp3" }
        assertEquals(AppSection.DOWNLOAD to 1, state.currentTab to state.queuedLinkCount)
        assertEquals("SHARE", log.entries.value.last().tag)
    }

    @Test
    fun thePickedFolderIsSavedAndTheLogIsExportedIntoIt() {
        val (root, tree) = pickedFolder()
        // The folder picker's result, as ComposeRoot hands it on: kept, shown, and read back by a new view model.
        ActionFunction(context, vm, 4).invoke(tree)
        assertEquals(tree to "Folder salvat.", vm.uiState.value.selectedFolderUri to vm.uiState.value.message)
        // A new view model, built after the old one's scope is cancelled, must read the saved
        // folder back from the stores.
        vm.viewModelScope.cancel()
        vm = newViewModel()
        vm.viewModelScope.launch { vm.combinedState.collect {} }
        until("the folder on screen") { state.selectedFolderUri == tree }

        log.log("QUEUE", "2 job-uri")
        vm.exportLogsToSelectedFolder()
        until("the export") { vm.uiState.value.message == "Log exportat cu succes." }
        val lines = root.listFiles()!!.single().readLines()
        // The file matches the log without its newest entry, so that entry is written after the
        // file; the QUEUE entry logged just before is therefore the file's last line.
        assertEquals(log.entries.value.dropLast(1).map { it.text }, lines)
        assertTrue(lines.last().endsWith("[QUEUE] 2 job-uri"))
    }
}

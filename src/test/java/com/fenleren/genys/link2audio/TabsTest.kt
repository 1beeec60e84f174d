/*
 * Drives the History, Settings and Logs tabs through MainActivity's Compose screen on a fixed 411
 * by 891 dp configuration. launch initialises WorkManager with a factory whose workers only record
 * their job_id and succeed, starts the activity, and advances the Compose clock past the boot
 * overlay; tearDown forgets WorkManager again. Tests seed rows or log entries through the app's
 * stores before launch, act by clicking texts, and wait with until, which idles Compose before
 * each check. Snackbars are advanced away because they cover the bottom of the screen.
 */
package com.fenleren.genys.link2audio

import android.content.Context
import android.provider.DocumentsContract
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.db.room.DownloadJob
import app.db.room.JobStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import testing.FolderProvider
import testing.forgetWorkManager
import java.io.File
import java.nio.file.Files
import java.util.Collections

/** The History, Settings and Logs tabs of MainActivity, driven through the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TabsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Link2AudioApp>()

    /** The jobs whose work WorkManager started: the downloads themselves do not run here. */
    private val started = Collections.synchronizedList(mutableListOf<String>())

    @After
    fun tearDown() = forgetWorkManager()

    private fun launch() {
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters) = object : Worker(context, params) {
                // Each started download records its job_id input and finishes at once.
                override fun doWork(): Result = Result.success().also { started += params.inputData.getString("job_id")!! }
            }
        }).build())
        ActivityScenario.launch(MainActivity::class.java)
        // The boot overlay types its lines (some five seconds on the test clock), then gives way.
        until { count(hasText("System Initialization")) == 1 }
        compose.mainClock.advanceTimeBy(10_000)
        // The overlay gone and a text field present together mean the tabs can be used.
        until { count(hasText("System Initialization")) == 0 && count(hasSetTextAction()) > 0 }
    }

    /** Waits for [check], letting the main looper run what the app's coroutines posted to it. */
    private fun until(check: () -> Boolean) = compose.waitUntil(20_000) { compose.waitForIdle(); check() }

    /**
     * Counts the matching nodes without asserting anything, so it can sit inside a wait.
     */
    private fun count(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().size

    private fun shown(vararg texts: String) = texts.forEach { compose.onNode(hasText(it)).assertExists() }

    private fun shownWithin(text: String) = compose.onNode(hasText(text, substring = true)).assertExists()

    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performClick()

    /** Opens a tab and waits until its screen (with [marker]) alone is left. */
    private fun openTab(name: String, marker: String) {
        click(name)
        // A single marker alongside a single scrollable container means the previous tab's screen
        // has gone.
        until { count(hasText(marker)) == 1 && count(hasScrollToNodeAction()) == 1 }
    }

    /** Lets the snackbar with [message] time out: it covers the bottom of the screen. */
    private fun snackbarGone(message: String) {
        until { count(hasText(message)) == 1 }
        // Ten seconds on the Compose clock lets the snackbar time out, which the next wait
        // confirms.
        compose.mainClock.advanceTimeBy(10_000)
        until { count(hasText(message)) == 0 }
    }

    private fun scrollTo(matcher: SemanticsMatcher) = compose.onNode(hasScrollToNodeAction()).performScrollToNode(matcher)

    @Test
    fun historyRetriesAFailedJobAndDeletesAFinishedJobsAudioAfterConfirming() {
        // The tree URI and document URIs built below point into this temporary root through
        // FolderProvider.
        val folder = Robolectric.setupContentProvider(FolderProvider::class.java, "link2audio.test.folders")
        folder.root = Files.createTempDirectory("folder").toFile()
        val tree = DocumentsContract.buildTreeDocumentUri("link2audio.test.folders", FolderProvider.ROOT)
        val audio = File(folder.root, "Gata.m4a").apply { writeText("a") }
        val audioUri = DocumentsContract.buildDocumentUriUsingTree(tree, audio.name).toString()
        // created fills both the created and updated times; status, audio URI and error decide
        // what each history card shows.
        fun saved(id: String, status: JobStatus, audioUri: String?, error: String?, created: Long) =
            DownloadJob(id, "https://cdn.test/$id.mp4", id, "$tree", true, "m4a", status, 100, 0L, 0L, null, audioUri, error, created, created)
        fun row(id: String) = runBlocking { app.downloadStore.findByName(id)!! }
        runBlocking {
            app.downloadStore.insertJob(saved("Esuat", JobStatus.FAILED, null, "Eroare de rețea", 2))
            app.downloadStore.insertJob(saved("Gata", JobStatus.DONE, audioUri, null, 1))
        }
        launch()
        openTab("History", "SYS_ARCHIVE")
        // The FAILED row is shown with its error text, together with the search, filter, sort and
        // purge controls.
        shown("Căutare în arhivă...", "Filtru Status", "All Statuses", "Sortare", "NEWEST", "Purge", "Esuat", "Error: Eroare de rețea")

        click("Retry")
        // Retry requeues the row, WorkManager runs its worker, and an Abort button appears.
        until { row("Esuat").status == JobStatus.QUEUED && "Esuat" in started && count(hasText("Abort")) == 1 }
        snackbarGone("Job repornit.")

        // The finished job has an audio file only: its card shows the audio panel alone.
        scrollTo(hasText("Gata"))
        scrollTo(hasText("Audio") and hasClickAction())
        // No Video panel exists for a job with only an audio URI.
        assertEquals(0, count(hasText("Video")))
        click("Delete")
        until { count(hasText("Șterge audio")) == 1 }
        // Delete only opens the confirmation dialog; the file stays until Confirm.
        assertTrue(audio.exists())
        click("Confirm")
        // Confirming deletes the file and clears the row's localAudioUri.
        until { row("Gata").localAudioUri == null && count(hasText("Șterge audio")) == 0 }
        assertFalse(audio.exists())
    }

    @Test
    fun settingsKeepTheEndpointAndShowTheBackendTestsResult() {
        val server = StandInServer(0, null)
        try {
            launch()
            openTab("Settings", "SYS_CONFIG")
            shown("Format Ieșire", "M4A", "Auto-Delete Video", "Fire de execuție paralele: 2")
            val endpointField = hasSetTextAction() and hasText("Endpoint URL")
            scrollTo(endpointField)
            val endpoint = server.url("/resolve") + "?url={url}"
            compose.onNode(endpointField).performTextReplacement(endpoint)
            // The endpoint is stored in preferences exactly as typed.
            until { app.settingsStore.prefs.getString("resolver_endpoint", null) == endpoint }

            // Leaving and reopening Settings must show the stored endpoint again in the field.
            openTab("Logs", "SYS_DEBUG")
            openTab("Settings", "SYS_CONFIG")
            scrollTo(endpointField)
            compose.onNode(endpointField and hasText(endpoint)).assertExists()
            shown("API Key (Opțional)")

            scrollTo(hasText("Ping Backend"))
            click("Ping Backend")
            // Ping Backend against the local server reports OK and the health URL it reached.
            until { count(hasText("STATUS: OK")) == 1 }
            shownWithin("Health OK la ${server.url("/health")}")
            snackbarGone("Backend OK.")

            // With an empty endpoint the ping fails and its reason is shown.
            compose.onNode(endpointField).performTextReplacement("")
            click("Ping Backend")
            until { count(hasText("STATUS: ERR")) == 1 }
            shown("Test backend eșuat: Endpoint backend gol.")
        } finally {
            server.close()
        }
    }

    @Test
    fun logsAreClearedOnlyAfterConfirming() {
        app.logStore.log("TEST", "o intrare de test")
        launch()
        openTab("Logs", "SYS_DEBUG")
        shown("Terminal Output", "Copy", "Export", "Clear")
        shownWithin("[TEST] o intrare de test")

        click("Clear")
        until { count(hasText("Golește logurile")) == 1 }
        click("Cancel")
        until { count(hasText("Golește logurile")) == 0 }
        // Cancel closes the dialog and keeps the single entry.
        assertEquals(1, app.logStore.entries.value.size)

        click("Clear")
        until { count(hasText("Golește logurile")) == 1 }
        click("Confirm")
        // Confirm empties both the log store and the screen.
        until { app.logStore.entries.value.isEmpty() && count(hasText("o intrare de test", substring = true)) == 0 }
    }
}

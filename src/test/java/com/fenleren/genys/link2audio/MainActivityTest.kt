/*
 * Launches MainActivity under Robolectric and drives its Compose screen through semantics
 * matchers: the boot overlay, the Download tab, a shared link, the links box and its enqueue
 * button, the audio-only checkbox, clipboard paste and the folder picker. launch starts
 * WorkManager before the activity and waits out the overlay; tearDown closes the local server and
 * forgets WorkManager so each test starts fresh. Results are read from the screen, the app's log
 * store, its settings and the database.
 */
package com.fenleren.genys.link2audio

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.provider.DocumentsContract
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import standin.StandInServer
import testing.forgetWorkManager
import testing.startWorkManager

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Link2AudioApp>()
    /**
     * Each test gets its own local server on a free port; only its URLs are used, as links.
     */
    private val server = StandInServer(0, null)

    @After
    fun tearDown() {
        server.close()
        forgetWorkManager()
    }

    /** Starts the app's activity and waits until the boot overlay has given way to the links box. */
    private fun launch(intent: Intent = Intent(app, MainActivity::class.java)): ActivityScenario<MainActivity> {
        startWorkManager()
        val scenario = ActivityScenario.launch<MainActivity>(intent)
        // The overlay first shows its READY line and then disappears; waiting for both, up to 20
        // seconds each, means the form can be used.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("> READY")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("System Initialization")).fetchSemanticsNodes().isEmpty() }
        return scenario
    }

    /** Runs the main looper until [condition] holds: the app's coroutines resume there. */
    private fun until(what: String, condition: () -> Boolean) {
        // The 20-second deadline is checked before each round, so check throws naming what once it
        // has passed.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The links box is taken as the first text field on the screen.
     */
    private fun linksBox() = compose.onAllNodes(hasSetTextAction()).onFirst()

    @Test
    fun startsOnTheDownloadTabAfterTheBootOverlay() {
        launch()
        compose.onNode(hasText("Download") and androidx.compose.ui.test.isSelected()).assertExists()
        compose.onNodeWithTextOnScreen("INITIATE DOWNLOAD SEQUENCE")
    }

    @Test
    fun aSharedLinkLandsInTheLinksBox() {
        val link = server.url("/files/song.mp3")
        // A plain-text ACTION_SEND with spaces around the link; the box must show it without them.
        launch(Intent(app, MainActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, " $link "))
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(link)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText(link)).assertExists()
    }

    @Test
    fun twoTypedLinksStartTwoJobsInTheQueue() {
        launch()
        val links = listOf(server.url("/files/a.mp3"), server.url("/files/b.mp3"))
        linksBox().performTextReplacement(links.joinToString("\n"))
        compose.onNode(hasText("INITIATE DOWNLOAD SEQUENCE")).performScrollTo().performClick()
        // The log message marks the end of enqueuing, after which both jobs are in the database.
        until("two jobs") { app.logStore.entries.value.any { "Au fost pornite 2 job-uri" in it.text } }
        val jobs = runBlocking { app.database.downloadJobDao().observeAll().first() }
        assertEquals(links.toSet(), jobs.map { it.url }.toSet())
        // The queue lists the jobs below the form.
        for (job in jobs) {
            // The list is scrolled to each job's URL since the queue can lie below the visible
            // part of the screen.
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(job.url, substring = true))
            compose.onNode(hasText(job.url, substring = true)).assertExists()
        }
    }

    @Test
    fun theInputCardsCheckboxPasteAndFolderButtons() {
        val scenario = launch()
        // Audio-only is on by default; its checkbox turns it off.
        compose.onNode(isToggleable()).performScrollTo().assertIsOn().performClick()
        until("audio-only off") { !app.settingsStore.prefs.getBoolean("auto_convert", true) }
        compose.onNode(isToggleable()).assertIsOff()

        val link = server.url("/files/song.mp3")
        // The clipboard holds the link that Paste Clipboard must add to the box.
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("link", link))
        compose.onNode(hasText("Paste Clipboard")).performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and hasText(link)).fetchSemanticsNodes().isNotEmpty() }

        // The snackbar that tells of the pasted link covers the row until it goes.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Link adăugat.")).fetchSemanticsNodes().isEmpty() }
        compose.onNode(hasText("Select Dir")).performScrollTo().performClick()
        scenario.onActivity {
            var started: Intent? = null
            // Polls the shadow activity for the picker intent it started for a result.
            until("the folder picker") { started = shadowOf(it).nextStartedActivityForResult?.intent; started != null }
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started!!.action)
            val tree = DocumentsContract.buildTreeDocumentUri("test.folder", "root")
            // Hands back a tree URI as the picker's result, after which the button reads Change
            // Dir.
            shadowOf(it).receiveResult(started, Activity.RESULT_OK, Intent().setData(tree))
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Change Dir")).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Scrolls the node with that text into view and asserts it exists.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onNodeWithTextOnScreen(text: String) =
        onNode(hasText(text)).performScrollTo().assertExists()
}

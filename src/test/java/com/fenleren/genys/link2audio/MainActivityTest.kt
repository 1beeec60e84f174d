package com.fenleren.genys.link2audio

import android.content.Intent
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
    private val server = StandInServer(0, null)

    @After
    fun tearDown() {
        server.close()
        forgetWorkManager()
    }

    /** Starts the app's activity and waits until the boot overlay has given way to the links box. */
    private fun launch(intent: Intent = Intent(app, MainActivity::class.java)) {
        startWorkManager()
        ActivityScenario.launch<MainActivity>(intent)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("> READY")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("System Initialization")).fetchSemanticsNodes().isEmpty() }
    }

    /** Runs the main looper until [condition] holds: the app's coroutines resume there. */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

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
        until("two jobs") { app.logStore.entries.value.any { "Au fost pornite 2 job-uri" in it.text } }
        val jobs = runBlocking { app.database.downloadJobDao().observeAll().first() }
        assertEquals(links.toSet(), jobs.map { it.url }.toSet())
        // The queue lists the jobs below the form.
        for (job in jobs) {
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(job.url, substring = true))
            compose.onNode(hasText(job.url, substring = true)).assertExists()
        }
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onNodeWithTextOnScreen(text: String) =
        onNode(hasText(text)).performScrollTo().assertExists()
}

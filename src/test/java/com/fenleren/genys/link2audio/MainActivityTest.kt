package com.fenleren.genys.link2audio

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.forgetWorkManager
import testing.startWorkManager

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Link2AudioApp>()

    @After
    fun tearDown() = forgetWorkManager()

    private fun launch(intent: Intent = Intent(app, MainActivity::class.java)): ActivityScenario<MainActivity> {
        startWorkManager()
        return ActivityScenario.launch<MainActivity>(intent).also {
            // The boot overlay types its lines, then gives way to the main screen.
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("> READY")).fetchSemanticsNodes().isEmpty() && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun startsOnTheDownloadTabAfterTheBootOverlay() {
        launch()
        compose.onAllNodes(hasSetTextAction()).onFirst().assertExists()
    }
}

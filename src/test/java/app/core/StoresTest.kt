package app.core

import android.content.Context
import android.provider.DocumentsContract
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.ResolverSettingsStore
import testing.FolderProvider
import textinput.ActivityLog

@RunWith(RobolectricTestRunner::class)
class StoresTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aWrittenSettingReachesTheFlowAndTheResolverAndOutlivesTheStore() {
        val store = TaggedHolder(context, 25)
        assertEquals("m4a", store.settingsState.value.audioFormat)
        // As the settings tab writes them (KeyFocusHandler 9 and 10, DownloadViewModel.setAudioFormat).
        store.prefs.edit().putInt("max_parallel", 3).putString("resolver_endpoint", "http://127.0.0.1:1/r?u={url}")
            .putString("audio_format", "mp3").apply()
        store.settingsState.value = store.loadSettings()
        assertEquals(3, store.settingsState.value.maxParallelDownloads)
        assertEquals("mp3", store.settingsState.value.audioFormat)

        val again: ResolverSettingsStore = TaggedHolder(context, 25)
        assertEquals("http://127.0.0.1:1/r?u={url}", again.loadSettings().urlTemplate)
        assertEquals(store.settingsState.value, again.settingsState.value)
    }

    @Test
    fun theLogKeepsItsOrderOutlivesTheProcessAndClears() {
        val log = ActivityLog(context, 8)
        (1..12).forEach { log.log("QUEUE", "intrare $it") }
        log.log("ERROR", "eșec")
        val reopened = ActivityLog(context, 8)
        assertEquals((1..12).map { "intrare $it" } + "eșec", reopened.entries.value.map { it.message })
        assertEquals("ERROR", reopened.entries.value.last().tag)

        reopened.clear()
        assertEquals(emptyList<Any>(), reopened.entries.value)
        assertEquals(emptyList<Any>(), ActivityLog(context, 8).entries.value)
    }

    @Test
    fun anExportWritesTheLogLinesIntoTheChosenFolder() {
        val folder = Robolectric.setupContentProvider(FolderProvider::class.java, "link2audio.test.folders")
        folder.root = Files.createTempDirectory("folder").toFile()
        val tree = DocumentsContract.buildTreeDocumentUri("link2audio.test.folders", FolderProvider.ROOT)
        val log = ActivityLog(context, 8)
        log.log("FOLDER", "Folder selectat")
        log.log("QUEUE", "2 job-uri")
        val exporter = TaggedHolder(21, context, log, TaggedHolder(context, 25))

        val file = exporter.export(tree)

        val lines = File(folder.root, DocumentsContract.getDocumentId(file)).readLines()
        assertEquals(log.entries.value.map { it.text }, lines)
        assertEquals(listOf("[FOLDER] Folder selectat", "[QUEUE] 2 job-uri"), lines.map { it.substringAfter(' ').substringAfter(' ') })
    }
}
